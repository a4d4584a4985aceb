package df

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.routine.RoutineApi
import app.core.repository.SettingsRepository
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * View model of the self-training session list (ObsaLinSessionListFragment): the centre's colours,
 * and the sessions of one routine. A load posts the routine's sessions to sessionLiveData, or a
 * message (string resource id) to stateLiveData when it fails.
 */
class SessionListViewModel(
    private val context: Context,
    private val routineApi: RoutineApi,
    settingsRepository: SettingsRepository
) : ViewModel() {

    @JvmField
    val settings = ObsaLinViewModel.Settings(ObsaLinViewModel.Theme(settingsRepository.customAppRepository), ObsaLinViewModel.Center(settingsRepository))

    val sessionLiveData = MutableLiveData<RoutineSession>()

    val stateLiveData = MutableLiveData<Int>()

    fun load(idWorkoutHeader: Int) {
        viewModelScope.launch {
            try {
                val url = context.getString(R.string.url_base) + context.getString(R.string.url_routine_session, idWorkoutHeader)
                sessionLiveData.postValue(routineApi.getRoutineSession(url).await())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                stateLiveData.postValue(R.string.error_generic_toast)
            }
        }
    }
}
