package app.calendar

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.training.calendar.fragment.RoutineLogData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the calendar's exercise list launches when the member cancels an exercise of the
 * session with a reason (1-3): the server cancels it, the exercise takes its cancellation date, and
 * routineLogState tells the list to show it again (the exercise is not removed).
 */
class AddExerciseToRoutineJob(
    private val viewModel: RoutineViewModel,
    private val exercise: Exercise,
    private val idWorkoutHeader: Int,
    private val reason: Int,
    private val numberWeek: Int,
    private val numberDay: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.trainingRepository.cancelExercise(idWorkoutHeader, exercise.idExerciseDetail.toLong(), reason, numberWeek, numberDay)
        if (result is SuccessResult) {
            exercise.dateCancelation = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        }
        viewModel.routineLogState.postValue(RoutineLogData(exercise, false))
    }
}
