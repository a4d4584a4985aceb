package app.profile

import android.app.Activity
import com.zalnerix.profile.ui.activities.AppFitSyncActivity
import com.zalnerix.profile.ui.fragments.AppFitFragment
import common.FitConnectionHelper

/**
 * The listeners of AppFitFragment in AppFitSyncActivity. Kind 0 (status) tells the fragment
 * whether the fitness account is connected; any other kind (requests) asks for the fitness
 * permissions. Both answers come to the fragment's onActivityResult under request code 12124.
 */
class AppFitSyncCallback(
    val activity: AppFitSyncActivity,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val fragment: AppFitFragment = activity.binding.fragmentContainer.getFragment()
        when (kind) {
            0 -> fragment.onActivityResult(
                12124,
                if (FitConnectionHelper.isConnected(activity)) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                null,
            )
            else -> FitConnectionHelper.requestPermissions(fragment, 12124)
        }
    }
}
