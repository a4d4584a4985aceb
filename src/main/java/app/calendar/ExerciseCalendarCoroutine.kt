package app.calendar

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.training.calendar.fragment.removeExercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the member confirms removing an exercise from the calendar's exercise
 * list: the view model removes it and tells on routineLogState whether it was removed.
 */
class ExerciseCalendarCoroutine(
    private val exercise: Exercise,
    private val viewModel: RoutineViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeExercise(exercise)
    }
}
