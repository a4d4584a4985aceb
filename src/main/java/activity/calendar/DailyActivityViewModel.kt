/*
 * Holds one calendar day and publishes a MyActivityUiState for it through a StateFlow. loadData
 * runs allExercisesList in the caller's scope while calendarLogsImages runs on the IO dispatcher,
 * then hands both lists to updateState. updateState rebuilds the whole state from the current
 * controlDay, so controlDay must be changed before it is called. Activity, Exercise and
 * HistoricExercise are all aliases of CalendarLogs.
 */
package activity.calendar

import androidx.lifecycle.viewModelScope
import app.activity.ActivityRepository
import app.core.repository.SettingsRepository
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs as Activity
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs as Exercise
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs as HistoricExercise
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class DailyActivityViewModel(
    settingsRepository: SettingsRepository,
    val activityRepository: ActivityRepository
) : ResultDialogFragment(settingsRepository) {

    /**
     * Uses the time zone from settings, looked up by its IANA id, rather than the device zone.
     */
    @JvmField var controlDay: Calendar = Calendar.getInstance(settingsRepository.getTimeZone().getTimeZoneByIana())

    /**
     * The first value is not loading and has empty lists. Its date string uses the device's
     * default zone, as updateState does.
     */
    val state = MutableStateFlow(
        MyActivityUiState(
            false,
            controlDay,
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).apply { timeZone = TimeZone.getDefault() }.format(controlDay.time),
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * updateState groups these entries by month.
     */
    @JvmField var activities: Map<String, List<Activity>> = emptyMap()
    @JvmField var previousActivities: Map<String, List<Activity>> = emptyMap()
    val firstLoad = AtomicBoolean(true)
    val firstSync = AtomicBoolean(true)

    /**
     * The two loads run at the same time. A null exercise list becomes empty. No grouped map is
     * passed, so the grouped list is emitted empty.
     */
    suspend fun loadData(path: String, scope: CoroutineScope) {
        val groupedExercisesAsync = scope.async { allExercisesList(path) }
        val categoriesGrouped = withContext(Dispatchers.IO) {
           calendarLogsImages(categories)
        }
        val exercisesGrouped = groupedExercisesAsync.await() ?: emptyList()

        updateState(historicalLogs = exercisesGrouped, calendarLogsInDay = categoriesGrouped)
    }

    /**
     * exerciseFilter runs with an empty callback.
     */
    override fun refreshData() {
        viewModelScope.launch {
            exerciseFilter { }
        }
    }


    suspend fun updateState(
        loading: Boolean = false,
        calendarLogsInDay: List<Exercise> = emptyList(),
        historicalLogs: List<HistoricExercise> = emptyList(),
        groupedExercises: Map<String, List<HistoricExercise>> = emptyMap()
    ) {
        val currentControlDay = controlDay
        val formattedDate = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).apply { timeZone = TimeZone.getDefault() }.format(controlDay.time)
        // Only whether groupedExercises is empty matters here. With a non-empty map, the groups
        // come from activities on IO. With the default emptyMap, the result is emptyList().
        val groupLogsByMouth = if (groupedExercises.isNotEmpty()){
            withContext(Dispatchers.IO) { groupLogsByMouth(activities) }
        } else emptyList()
        // StateFlow drops a new value that equals the current one, so collectors see no update
        // when nothing changed.
        state.value = MyActivityUiState(
            loading,
            currentControlDay,
            formattedDate,
            calendarLogsInDay,
            historicalLogs,
            groupLogsByMouth
        )
    }
}
