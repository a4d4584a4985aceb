package app.weighthistory

import com.zalnerix.health.ui.activities.WeightHistoryActivity

/**
 * Kind 0 finishes the activity, and any other kind calls activity.c().c() instead.
 */
class WeightHistoryFinisher(
    private val activity: WeightHistoryActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.finish()

            else -> activity.c().c()
        }
    }
}
