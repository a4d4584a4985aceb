package viewmodel

import app.result.SuccessResult
import app.training.viewmodel.EditSeriesViewModel
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the member adds a serie to the exercise idDetail of the workout
 * idWorkoutHeader: the serie is created and published on deleteResult as (ADD, serie), or
 * (ADD, null) when it was not stored.
 */
class AddSerieAction(
    private val idWorkoutHeader: Int,
    private val idDetail: Long,
    private val editSerie: EditSerie,
    private val viewModel: EditSeriesViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.editSeriesRepository.createSerie(idWorkoutHeader, idDetail, editSerie)
        viewModel.deleteResult.postValue(Pair(OpenExerciseDetailAction.ADD, if (result is SuccessResult<*>) editSerie else null))
    }
}
