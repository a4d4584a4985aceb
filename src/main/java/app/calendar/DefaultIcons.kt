package app.calendar

import app.data.repository.getRoutineCalendar
import app.data.repository.getWorkoutsInCalendar
import app.result.SuccessResult
import app.ui3.DateUtils
import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The month load the calendar screen launches: fetches the routines and the validated workouts,
 * activities, sports and virtual classes between dateFrom and dateTo, caches them in the view model,
 * files the logs under their day (yyyy-MM-dd in the settings time zone) in logsByDay and publishes
 * them all with loading off. A failed fetch leaves its part empty.
 */
class DefaultIcons(
    private val viewModel: CalendarViewModel,
    private val dateFrom: String,
    private val dateTo: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val routines = viewModel.calendarRepository.getRoutineCalendar(dateFrom, dateTo)
        viewModel.routineCalendar = (routines as? SuccessResult)?.data
        val workouts = viewModel.calendarRepository.getWorkoutsInCalendar(dateFrom, dateTo)
        val inCalendar = (workouts as? SuccessResult)?.data
        viewModel.workoutsInCalendar = inCalendar
        viewModel.logsByDay.clear()
        val allLogs = ArrayList<CalendarLogs>()
        if (inCalendar != null) {
            val timeZone = viewModel.settingsRepository.getTimeZone().getTimeZoneByIana()
            val events = inCalendar.validatedWorkouts + inCalendar.validatedActivities +
                inCalendar.validatedSports + inCalendar.validatedVirtuals
            val days = events.map { DateUtils.formatInZone(it.dateCompleted, "yyyy-MM-dd", timeZone) }.distinct()
            for (day in days) {
                val dayLogs = (CalendarViewModel.mapToCalendarLogs(viewModel, inCalendar.validatedWorkouts, day, CalendarActivityType.WORKOUT) +
                    CalendarViewModel.mapToCalendarLogs(viewModel, inCalendar.validatedActivities, day, CalendarActivityType.PROGRAM_ACTIVITY) +
                    CalendarViewModel.mapToCalendarLogs(viewModel, inCalendar.validatedSports, day, CalendarActivityType.PROGRAM_SPORT) +
                    CalendarViewModel.mapToCalendarLogs(viewModel, inCalendar.validatedVirtuals, day, CalendarActivityType.PROGRAM_VIRTUAL)) as List<CalendarLogs>
                viewModel.logsByDay[day] = dayLogs
                allLogs.addAll(dayLogs)
            }
        }
        // Mask 4 leaves the logs of the selected day empty until a day is picked.
        viewModel._uiState.value = CalendarUiState(false, viewModel.controlCalendar, null, allLogs, 4)
    }
}
