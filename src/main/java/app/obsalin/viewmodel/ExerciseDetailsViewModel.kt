package app.obsalin.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.routine.RoutineApi
import app.core.repository.SettingsRepository
import app.core.storage.LoginPreferences
import app.core.storage.SelectedCenterPreferences
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.obsalin.AssignRoutine
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * View model of the self-training exercise list and exercise details screens. The confirm button
 * assigns the routine (load): when the server takes it, uiState shows the "assigned" dialog, whose
 * button calls onAssignConfirmed; uiStateFlow then carries true (go to the history and close the
 * routine screens), or false when the assignment failed.
 */
class ExerciseDetailsViewModel(
    context: Context,
    private val routineApi: RoutineApi,
    settingsRepository: SettingsRepository,
    private val loginPreferences: LoginPreferences,
    private val centerPreferences: SelectedCenterPreferences
) : ViewModel() {

    private val context = context.applicationContext

    val configRepository = ConfigRepository(settingsRepository, AppConfig(this.context, settingsRepository))

    /** The routine that load assigned. */
    val uiState = MutableLiveData<Any?>()

    /** Whether the assignment ended well. */
    val uiStateFlow = MutableLiveData<Boolean>()

    /** The exercise the details screen shows. */
    var detailsInfo: ObsaLinExerciseDetailsInfo? = null
        private set

    suspend fun loadDetails(info: ObsaLinExerciseDetailsInfo) {
        detailsInfo = info
    }

    /** Assigns routine idRoutine to the member. */
    fun load(idRoutine: Int) {
        viewModelScope.launch {
            val assigned = try {
                val url = context.getString(R.string.url_base) + context.getString(R.string.url_assign_routine)
                val body = AssignRoutine(loginPreferences.getAccessToken(), centerPreferences.getCenterId().toInt(), idRoutine)
                routineApi.assignRoutine(url, body).await().isSuccessful
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (assigned) {
                uiState.value = idRoutine
            } else {
                uiStateFlow.value = false
            }
        }
    }

    /** The member closed the "assigned" dialog. */
    fun onAssignConfirmed() {
        uiStateFlow.value = true
    }

    class ConfigRepository(private val settingsRepository: SettingsRepository, val appConfig: AppConfig) {
        fun regionalConfiguration(): RegionalConfigurationDataSettings = settingsRepository.getRegionalConfiguration()

        fun timeZone(): TimeZoneData = settingsRepository.getTimeZone()
    }

    /** The centre's colours and the title the routine screens show. */
    class AppConfig(private val context: Context, private val settingsRepository: SettingsRepository) {
        fun mainColor(): Int = settingsRepository.customAppRepository.getCustomColor()

        fun secondaryColor(): Int = ContextCompat.getColor(context, R.color.colorAccent)

        fun title(): String = context.getString(R.string.title_routines)
    }
}
