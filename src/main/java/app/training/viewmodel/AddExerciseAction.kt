package app.training.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the add-or-replace screen launches for its action 1 (the screen opened with an
 * exercise of the session): the element selected on the screen (an exercise, else an activity,
 * else a sport) is put in the session in the place of exercise. loadingEvent gets true when the
 * server took it (the screen closes), false when it failed, null when nothing was selected.
 */
class AddExerciseAction(
    private val viewModel: ExerciseFilterViewModel,
    private val exercise: Exercise,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selected = viewModel.elementsToAddOrReplace.elementsSelectedToAddOrReplace
        val idElement = selected.exercisesSelected.firstOrNull()?.id
            ?: selected.activitiesSelected.firstOrNull()?.id
            ?: selected.sportsSelected.firstOrNull()?.id
        if (idElement == null) {
            viewModel.loadingEvent.value = null
            return
        }
        val result = viewModel.addOrReplaceExerciseRepository.replaceElement(
            exercise.idWorkoutHeader, exercise.idExerciseDetail, idElement
        )
        viewModel.loadingEvent.value = result is SuccessResult
    }
}
