package app.training.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the workout details screen launches when the member validates the exercise shown:
 * the exercise is validated in its workout, and seriesResult gets true when the server took it
 * (the screen goes back), false when it failed.
 */
class ValidateExerciseAction(
    private val viewModel: EditSeriesViewModel,
    private val exercise: Exercise,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.trainingRepository.validateExercise(exercise)
        viewModel.seriesResult.value = result is SuccessResult
    }
}
