package app.training.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the member confirms the change of an exercise of the session shown:
 * the exercise is taken out of its part of the workout and the session the server sends back is
 * shown (sessionState); a failure is told on errorEvent. loadingEvent ends the loading either way.
 */
class SaveExerciseCoroutine(
    private val exercise: Exercise,
    private val viewModel: RoutineSessionViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.trainingRepository.deleteExercise(
            exercise.idExerciseDetail.toLong(), exercise.idWorkoutHeader, exercise.idPartWorkout, 0, 0,
        )
        if (result is SuccessResult && result.data != null) {
            viewModel.routineSession = result.data
            viewModel.sessionState.postValue(result.data)
        } else {
            viewModel.errorEvent.postValue(true)
        }
        viewModel.loadingEvent.postValue(false)
    }
}
