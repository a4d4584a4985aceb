package app.weighthistory

import com.zalnerix.health.ui.activities.WeightHistoryActivity

/**
 * Kind 0 finishes the activity, and any other kind presses back (activity.onBackPressedDispatcher.onBackPressed()) instead.
 */
class WeightHistoryFinisher(
    private val activity: WeightHistoryActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.finish()

            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
