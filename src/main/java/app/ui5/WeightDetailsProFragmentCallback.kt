package app.ui5

import android.os.Bundle
import com.zalnerix.R
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment

class WeightDetailsProFragmentCallback(
  val binding: WeightDetailsProFragment,
  // Selects which of the merged callbacks runs.
  val kind: Int
) : Function0<Unit> {
  override fun invoke() {
    // Kind order differs from WeightDetailsFragmentCallback: here 0 goes back, 1 navigates and
    // others finish.
    when (kind) {
      0 -> binding.activity?.onBackPressedDispatcher?.onBackPressed()
      1 -> {
        val navController = binding.navController ?: return
        val currentDestination = navController.currentDestination ?: return
        // This compares against weightDetailsProFragment, so from any other destination nothing
        // happens.
        if (R.id.weightDetailsProFragment == currentDestination.id) {
          navController.navigate(2131363065, null)
        }
      }
      else -> {
        val navController = binding.navController
        if (navController != null) {
          val bundle = Bundle()
          val currentDestination = navController.currentDestination
          // Navigate only when the current destination knows the action.
          if (currentDestination != null && currentDestination.getAction(2131361977) != null) {
            navController.navigate(2131361977, bundle)
          }
        }
        // Finishes whether or not navigation happened.
        binding.activity?.finish()
      }
    }
  }
}
