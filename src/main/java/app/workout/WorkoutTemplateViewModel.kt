package app.workout

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import repository.WorkoutRepository

/** A workout template's screen: copying it, and the id of the member's new workout once, until consumed. */
data class WorkoutTemplateUiState(
    val loading: Boolean = false,
    val resultId: String? = null,
    val isError: Boolean = false
)

/** Copies a template into the member's workouts (WorkoutTemplateJob, ActionCallbackLambda kind 6); kind 7 hands the new id on. */
class WorkoutTemplateViewModel(val workoutRepository: WorkoutRepository) : ViewModel() {
    val uiState = mutableStateOf(WorkoutTemplateUiState())

    fun consumeResult() {
        uiState.value = uiState.value.copy(resultId = null)
    }
}

/** Reads the template's exercises and saves them, with its name, as a new workout of the member. */
class WorkoutTemplateJob(
    private val viewModel: WorkoutTemplateViewModel,
    private val workoutTemplateId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { copyTemplate() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    private suspend fun copyTemplate() {
        viewModel.uiState.value = WorkoutTemplateUiState(loading = true)
        val template = viewModel.workoutRepository.getWorkoutDetails(workoutTemplateId)
        val created = if (template is SuccessResult) {
            viewModel.workoutRepository.createWorkout(
                template.data.name, template.data.exercises.map { it.id }, template.data.exercises.map { it.series }, null
            )
        } else null
        viewModel.uiState.value = if (created is SuccessResult) WorkoutTemplateUiState(resultId = created.data)
        else WorkoutTemplateUiState(isError = true)
    }
}
