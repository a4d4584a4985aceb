package app.training.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.training.trainingsession.fragment.showExercises
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the member confirms deleting an exercise of the session shown: the
 * exercise is taken out of its part of the workout and the day is shown without it
 * (sessionState), loadingEvent ending the loading; a failure posts its message on errorEvent.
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
        if (result is SuccessResult) {
            viewModel.routineSession = result.data
            viewModel.showExercises { if (it.idExerciseDetail == exercise.idExerciseDetail) null else it }
            viewModel.loadingEvent.postValue(true)
        } else {
            viewModel.errorEvent.postValue((result as Failure).exception.localizedMessage ?: "")
        }
    }
}
