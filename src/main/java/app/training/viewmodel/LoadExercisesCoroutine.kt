package app.training.viewmodel

import app.result.Failure
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the exercises of muscle group groupMuscleId, keeps them (and the group they are for) in
 * the view model and filters them by muscleId and title; a failed fetch posts null on
 * resultLiveData.
 */
class LoadExercisesCoroutine(
    private val viewModel: ExerciseFilterViewModel,
    private val groupMuscleId: Int,
    private val muscleId: Int,
    private val title: String?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.addOrReplaceExerciseRepository.getExercisesObjectiveFilters(groupMuscleId)) {
            is SuccessResult -> {
                viewModel.filterList = result.data
                viewModel.groupMuscleId = groupMuscleId
                viewModel.filterExercises(muscleId, title)
            }
            is Failure -> viewModel.resultLiveData.value = null
        }
    }
}
