package app.training.viewmodel

import app.result.Failure
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the centre's activities and sports once, keeps them in the view model and filters them
 * by type and title; a failed fetch posts null on resultLiveData.
 */
class LoadActivitiesAndSportsCoroutine(
    private val viewModel: ExerciseFilterViewModel,
    private val type: Int,
    private val title: String?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.addOrReplaceExerciseRepository.getActivitiesAndSportsCenter()) {
            is SuccessResult -> {
                viewModel.activitiesAndSports = result.data
                viewModel.filterActivitiesAndSports(type, title)
            }
            is Failure -> viewModel.resultLiveData.value = null
        }
    }
}
