/*
 * Runs one of three navigation steps for the weight-details fragment, chosen by kind. Kind 0
 * navigates only while the controller is on weightDetailsFragment. Kind 1 tries an action and then
 * finishes the activity. Any other kind forwards a back press.
 */
package app.ui5

import android.os.Bundle
import com.zalnerix.R
import com.zalnerix.health.ui.fragments.WeightDetailsFragment

class WeightDetailsFragmentCallback(
  val binding: WeightDetailsFragment,
  // Selects which of the merged callbacks runs.
  val kind: Int
) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      0 -> {
        // A missing controller or current destination ends the call without navigating.
        val navController = binding.navController ?: return
        val currentDestination = navController.currentDestination ?: return
        if (R.id.weightDetailsFragment == currentDestination.id) {
          navController.navigate(2131363065, null)
        }
      }
      1 -> {
        val navController = binding.navController
        if (navController != null) {
          val bundle = Bundle()
          val currentDestination = navController.currentDestination
          // Navigate only when the current destination knows the action.
          if (currentDestination != null && currentDestination.getAction(2131361921) != null) {
            navController.navigate(2131361921, bundle)
          }
        }
        // finish runs whether or not the navigation above took place, including when navController
        // is null.
        binding.activity?.finish()
      }
      else -> binding.activity?.onBackPressedDispatcher?.onBackPressed()
    }
  }
}
