package app.training.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the add-or-replace screen launches for its other actions (the screen opened to add to
 * a session): every element selected on the screen (exercises, activities and sports) goes into
 * day numberDay of week numberWeek of workout idWorkoutHeader, in part 3 of the workout as new
 * exercises do. loadingEvent gets true when the server took them all (the screen closes), false
 * at the first failure, null when nothing was selected.
 */
class ReplaceExerciseAction(
    private val viewModel: ExerciseFilterViewModel,
    private val idWorkoutHeader: Int,
    private val numberDay: Int,
    private val numberWeek: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selected = viewModel.elementsToAddOrReplace.elementsSelectedToAddOrReplace
        val idElements = selected.exercisesSelected.map { it.id } +
            selected.activitiesSelected.map { it.id } +
            selected.sportsSelected.map { it.id }
        if (idElements.isEmpty()) {
            viewModel.loadingEvent.value = null
            return
        }
        val basicData = AddOrReplaceBasicData(idWorkoutHeader, 3, numberDay, numberWeek)
        for (idElement in idElements) {
            val result = viewModel.addOrReplaceExerciseRepository.addElement(basicData, idElement, EditSerie(""), null)
            if (result !is SuccessResult) {
                viewModel.loadingEvent.value = false
                return
            }
        }
        viewModel.loadingEvent.value = true
    }
}
