package df

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.routine.RoutineApi
import app.core.repository.SettingsRepository
import com.zalnerix.R
import com.zalnerix.common.entities.api.obsalin.Template
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel
import customapp.CustomAppRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * View model of the self-training screens (ObsaLinFragment, ObsaLinSessionListFragment): the
 * centre's templates grouped by objective, and the sessions of the routine a template gives.
 * Both loads post their result, so they may run on any dispatcher.
 */
class ObsaLinViewModel(
    private val context: Context,
    private val routineApi: RoutineApi,
    settingsRepository: SettingsRepository
) : ViewModel() {

    val settings = Settings(Theme(settingsRepository.customAppRepository), Center(settingsRepository))

    /** One row per objective: the objective and the templates that pursue it. */
    val templateLiveData = MutableLiveData<ObsaLinModel>()

    /** A string resource id of the message shown when a load fails. */
    val errorLiveData = MutableLiveData<Int>()

    val sessionLiveData = MutableLiveData<RoutineSession>()

    private fun url(path: Int, vararg args: Any): String =
        context.getString(R.string.url_base) + context.getString(path, *args)

    suspend fun getSelfTrainings() {
        try {
            val workoutTemplates = routineApi.getWorkoutTemplates(url(R.string.url_workout_templates)).await()
            val rows = ArrayList<Pair<Any?, Any?>>()
            for (objective in workoutTemplates.objectives) {
                rows.add(Pair(objective, ArrayList<Template>(workoutTemplates.templates.filter { it.idObjective == objective.idObjective })))
            }
            templateLiveData.postValue(ObsaLinModel(rows))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorLiveData.postValue(R.string.error_generic_toast)
        }
    }

    suspend fun getObsaLinSessions(idWorkoutHeader: Int) {
        try {
            sessionLiveData.postValue(routineApi.getRoutineSession(url(R.string.url_routine_session, idWorkoutHeader)).await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorLiveData.postValue(R.string.error_generic_toast)
        }
    }

    class Settings(val theme: Theme, @JvmField val center: Center)

    /** The member's centre: its home image is the background of a routine that has none of its own. */
    class Center(private val settingsRepository: SettingsRepository) {
        fun getBackgroundUrl(): String = settingsRepository.getCenterSettingAndPermission().centerSetting.imageHomeAppUrl
    }

    /** The centre's colours: its primary colour and the text colour drawn on it. */
    class Theme(private val customAppRepository: CustomAppRepository) {
        fun mainColor(): Int = customAppRepository.getCustomColor()

        fun accentColor(): Int = customAppRepository.getButtonTextColor()
    }
}
