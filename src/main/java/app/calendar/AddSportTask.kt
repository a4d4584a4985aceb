package app.calendar

import app.data.repository.registerActivityOrSport
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Logs sport on the member's calendar with the values of editSerie (today and zeros without one)
 * and the observation; id is the log's id, -1 for a new one. Posts on sportState whether it was
 * stored.
 */
class AddSportTask(
    private val id: Long,
    private val sport: Sport,
    private val editSerie: EditSerie?,
    private val viewModel: ActivityEditViewModel,
    private val observation: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = if (editSerie != null) {
            ParamsRegisterNewActivityOrSport(id = id.takeIf { it != -1L }, idSport = sport.id, observation = observation,
                dateCompleted = editSerie.datePerformed, duration = editSerie.duration, distance = editSerie.distance)
        } else {
            ParamsRegisterNewActivityOrSport(id = id.takeIf { it != -1L }, idSport = sport.id, observation = observation)
        }
        viewModel.sportState.value = viewModel.calendarRepository.registerActivityOrSport(params) is SuccessResult
    }
}
