package app.actions

import android.app.Activity

/**
 * The back action of a Compose screen hosted by an activity: kind 12 (service details) and kind 13
 * (services) close the [activity].
 */
class ActivityAction(
    private val kind: Int,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12, 13 -> activity.finish()
        }
    }
}
