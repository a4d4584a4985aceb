package app.training.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the member adds the chosen sport to the session: the sport is added
 * with its serie and the comment typed with it, and events tells whether it was stored.
 */
class SavePreferenceExerciseCoroutine(
    private val viewModel: AddOrReplaceViewModel,
    private val sport: Sport,
    private val basicData: AddOrReplaceBasicData,
    private val editSerie: EditSerie?,
    private val text: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val serie = editSerie ?: com.zalnerix.training.trainingsession.fragment.newSerie(sport.id)
        val result = viewModel.addOrReplaceRepository.addElement(basicData, sport.id, serie, text)
        viewModel.events.postValue(result is SuccessResult<*>)
    }
}
