/*
 * Button handler that runs the diary activity's action through the view model. It sets the loading
 * state to true before the call and back to false as soon as performAction returns.
 */
package app.screen2

import androidx.compose.runtime.MutableState
import app.services2.DiaryActivityItem
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import diary.DiaryActivityViewModel

internal class ActivityActionLambda(
    private val viewModel: DiaryActivityViewModel,
    private val activityItem: DiaryActivityItem,
    private val loadingState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        loadingState.value = true
        viewModel.performAction(
            scheduleServiceId = activityItem.activity.idScheduleService ?: "",
            type = DiaryActivityActions.getType(activityItem.activity.idType)
        )
        loadingState.value = false
    }
}
