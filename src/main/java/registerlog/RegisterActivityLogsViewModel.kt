package registerlog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.training.api.CalendarApi
import app.training.api.SerieApi
import app.ui3.DateUtils
import com.zalnerix.R
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieList
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

/**
 * View model of the calendar's log details screen (RegisterActivityLogsInCalendarDetailsFragment):
 * the settings it is drawn with, the logging of a new sport or activity, and the saving of a logged
 * exercise's series, sport or activity. activityState carries whether a new log was saved,
 * sportState the comment of the log shown, observationState whether an edit was saved.
 */
class RegisterActivityLogsViewModel(
    context: Context,
    repository: SettingsRepository,
    private val serieApi: SerieApi,
    private val calendarApi: CalendarApi
) : ViewModel() {

    private val context = context.applicationContext

    val settingsRepository = Settings(repository)

    val activityState = MutableLiveData<Boolean>()
    val sportState = MutableLiveData<String>()
    val observationState = MutableLiveData<Boolean>()

    private fun url(path: Int, vararg args: Any): String =
        context.getString(R.string.url_base) + context.getString(path, *args)

    /** Loads the comment the member left on the logged exercise. */
    fun loadExerciseDetails(exercise: Exercise) {
        viewModelScope.launch {
            try {
                sportState.value = calendarApi.getObservations(url(R.string.url_calendar_observations, exercise.idExerciseDetail)).await().observation
            } catch (e: Exception) {
                // No comment is shown when it cannot be loaded.
            }
        }
    }

    /** Logs sport on the calendar with the values of editSerie and the member's comment. */
    fun registerSport(sport: Sport, editSerie: EditSerie, observation: String) =
        register(ParamsRegisterNewActivityOrSport(idSport = sport.id, observation = observation, dateCompleted = editSerie.datePerformed, duration = editSerie.duration, distance = editSerie.distance))

    /** Logs activity on the calendar with the values of editSerie and the member's comment. */
    fun registerActivity(activity: Activity, editSerie: EditSerie, observation: String) =
        register(ParamsRegisterNewActivityOrSport(idActivity = activity.id, observation = observation, dateCompleted = editSerie.datePerformed, duration = editSerie.duration, distance = editSerie.distance))

    private fun register(params: ParamsRegisterNewActivityOrSport) {
        viewModelScope.launch {
            activityState.value = try {
                calendarApi.registerActivityOrSport(url(R.string.url_calendar_activity_or_sport), params).await()
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
    }

    fun saveRepetitionSerie(exercise: Exercise, editSerie: EditSerie, observation: String) {
        viewModelScope.launch {
            observationState.value = try {
                val series = EditSerieList().apply { add(editSerie) }
                val seriesUrl = url(R.string.url_exercise_series, exercise.idExerciseDetail)
                serieApi.updateSeries(seriesUrl, series).await()
                serieApi.updateObservations("$seriesUrl/observations", UpdateObservationsSerie(observation)).await().isSuccessful
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
    }

    fun saveSportSerie(exercise: Exercise, editSerie: EditSerie, observation: String) =
        saveActivityOrSport(exercise, editSerie, observation)

    fun saveDurationSerie(exercise: Exercise, editSerie: EditSerie, observation: String) =
        saveActivityOrSport(exercise, editSerie, observation)

    private fun saveActivityOrSport(exercise: Exercise, editSerie: EditSerie, observation: String) {
        viewModelScope.launch {
            observationState.value = try {
                val params = ParamsRegisterNewActivityOrSport(
                    id = exercise.idExerciseDetail.toLong(),
                    idExercise = exercise.id,
                    observation = observation,
                    dateCompleted = editSerie.datePerformed,
                    duration = editSerie.duration,
                    distance = editSerie.distance
                )
                calendarApi.updateActivityOrSport(url(R.string.url_calendar_activity_or_sport), params).await().isSuccessful
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
    }

    /** The settings the screen reads, under the names it reads them by. */
    class Settings(private val repository: SettingsRepository) {
        val appearance = Appearance(repository)

        fun regionalSettings(): RegionalConfigurationDataSettings = repository.getRegionalConfiguration()

        fun timeZoneData(): TimeZoneData = repository.getTimeZone()

        fun center(): CenterSettingAndPermissionDataSettings = repository.getCenterSettingAndPermission()
    }

    /** The centre's colour and logo. */
    class Appearance(private val repository: SettingsRepository) {
        fun primaryColor(): Int = repository.customAppRepository.getCustomColor()

        fun logo(): String? = repository.customAppRepository.customApp?.center?.logo
    }
}
