package app.training.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.training.trainingsession.fragment.getWorkout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the workout screen launches when the member cancels an exercise of the session shown
 * with a reason (1-3): the server cancels it and the day is loaded again (the exercise shows as
 * cancelled), loadingEvent ending the loading; a failure posts its message on errorEvent.
 */
class SessionExerciseJob(
    private val viewModel: RoutineSessionViewModel,
    private val idWorkoutHeader: Int,
    private val idExerciseDetail: Long,
    private val reason: Int,
    private val numberWeek: Int,
    private val numberDay: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.trainingRepository.cancelExercise(idWorkoutHeader, idExerciseDetail, reason, numberWeek, numberDay)
        if (result is SuccessResult) {
            viewModel.getWorkout(numberWeek, numberDay)
            viewModel.loadingEvent.postValue(true)
        } else {
            viewModel.errorEvent.postValue((result as Failure).exception.localizedMessage ?: "")
        }
    }
}
