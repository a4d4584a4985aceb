package app.data.repository

import app.result.Result
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar
import repository.workoutCall

/** The member's routine calendar between dateFrom and dateTo (yyyy-MM-dd'T'HH:mm:ss'Z'). */
suspend fun CalendarRepository.getRoutineCalendar(dateFrom: String, dateTo: String): Result<RoutineCalendar> = workoutCall(context) {
    calendarApi.getRoutineCalendar(
        context.getString(R.string.url_base) + context.getString(R.string.url_calendar_routines, dateFrom, dateTo)
    ).await()
}

/** What the member validated between dateFrom and dateTo: workouts, activities, sports and virtual classes. */
suspend fun CalendarRepository.getWorkoutsInCalendar(dateFrom: String, dateTo: String): Result<WorkoutsInCalendar> = workoutCall(context) {
    calendarApi.getWorkoutsInCalendar(
        context.getString(R.string.url_base) + context.getString(R.string.url_calendar_workouts, dateFrom, dateTo)
    ).await()
}

/** Logs an activity or sport on the member's calendar. */
suspend fun CalendarRepository.registerActivityOrSport(params: ParamsRegisterNewActivityOrSport): Result<RegisterActivityOrSportResponse> = workoutCall(context) {
    calendarApi.registerActivityOrSport(
        context.getString(R.string.url_base) + context.getString(R.string.url_calendar_activity_or_sport), params
    ).await()
}
