package app.training.viewmodel

import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.training.trainingsession.fragment.showExercises
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the workout screen launches when the member saves an exercise of the session shown as
 * done: the exercise is validated in its workout and shown completed (sessionState), loadingEvent
 * ending the loading; a failure posts its message on errorEvent.
 */
class ExerciseSaveAction(
    private val exercise: Exercise,
    private val viewModel: RoutineSessionViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.trainingRepository.validateExercise(exercise)
        if (result is SuccessResult) {
            viewModel.routineSession = result.data
            val today = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
            viewModel.showExercises {
                if (it.idExerciseDetail == exercise.idExerciseDetail) it.apply { isCompleted = true; dateValidation = today } else it
            }
            viewModel.loadingEvent.postValue(true)
        } else {
            viewModel.errorEvent.postValue((result as Failure).exception.localizedMessage ?: "")
        }
    }
}
