package app.training.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the member puts the chosen sport (idNewElement) in place of the
 * session's exercise: events tells whether it was stored.
 */
class SaveUserProgressExerciseCoroutine(
    private val viewModel: AddOrReplaceViewModel,
    private val exercise: Exercise,
    private val idNewElement: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.addOrReplaceRepository.replaceElement(exercise.idWorkoutHeader, exercise.idExerciseDetail, idNewElement)
        viewModel.events.postValue(result is SuccessResult<*>)
    }
}
