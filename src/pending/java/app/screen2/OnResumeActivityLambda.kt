/*
 * Lifecycle callback that reruns the diary activity's action each time the lifecycle reaches
 * ON_RESUME. It builds the same arguments as the button handler, with an empty string when there
 * is no schedule-service id.
 */
package app.screen2

import androidx.lifecycle.Lifecycle
import app.services2.DiaryActivityItem
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import diary.DiaryActivityViewModel

internal class OnResumeActivityLambda(
    private val viewModel: DiaryActivityViewModel,
    private val activityItem: DiaryActivityItem
) : (Lifecycle.Event) -> Unit {

    override fun invoke(event: Lifecycle.Event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.performAction(
                scheduleServiceId = activityItem.activity.idScheduleService ?: "",
                type = DiaryActivityActions.getType(activityItem.activity.idType)
            )
        }
    }
}
