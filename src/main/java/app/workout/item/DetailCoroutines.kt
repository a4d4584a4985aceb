package app.workout.item

import app.result.SuccessResult
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The detail's first load (WorkoutDetailViewModel's constructor): loading shown, the item fetched by the subclass, then handed to onDataLoaded. */
class LoadWorkoutCoroutine(private val viewModel: WorkoutDetailViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.uiState as MutableStateFlow<Any?>).value = DetailEventUiState(true, null, 2)
        val data = viewModel.fetchData()
        viewModel.onDataLoaded(data)
    }
}

/** The detail refreshed from the program item as the API sends it: its title, description and whether its state is COMPLETED. */
class CollectionUtils(
    private val viewModel: WorkoutDetailViewModel,
    private val currentEventData: ProgramItemDetailsDto,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.publishData(WorkoutItemUi(currentEventData.title, currentEventData.state == ProgramItemState.COMPLETED.id, currentEventData.description))
    }
}

/**
 * Sends the program event's new state (completed, or cancelled with its reason) through the workout
 * repository; on success the item is republished as done (when completed) and onValidateSuccess is
 * posted, otherwise the loading flag is cleared.
 */
class SubmitEventValidateCoroutine(
    private val viewModel: WorkoutDetailViewModel,
    name: String,
    private val config: EventValidateConfig,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sent = viewModel.analyticsTracker.validateProgramEvent(config) is SuccessResult
        val data = viewModel.uiData
        if (sent && data != null) {
            viewModel.publishData(WorkoutItemUi(data.name, config.type == ProgramItemState.COMPLETED.id, data.description))
        }
        (viewModel.uiEvents as MutableStateFlow<Any?>).value = DetailEventUiEvent(false, false, sent, false, false, 123)
    }
}

/** The update started by UpdateDataCoroutine once the renamed item is published: onUpdateSuccess posted. */
class UpdateJobCoroutine(private val viewModel: WorkoutDetailViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.uiEvents as MutableStateFlow<Any?>).value = DetailEventUiEvent(false, false, false, true, false, 111)
    }
}
