package app.training.viewmodel

import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.trainingsession.fragment.workoutdetails.postHistoricalEdit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the member confirms the change of a serie of the exercise idDetail of
 * the workout idWorkoutHeader: the serie is sent and seriesResult tells whether it was stored.
 */
class EditSerieCoroutine(
    private val idWorkoutHeader: Int,
    private val idDetail: Long,
    private val editSerie: EditSerie,
    private val viewModel: EditSeriesViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postHistoricalEdit(idWorkoutHeader, idDetail, editSerie)
    }
}
