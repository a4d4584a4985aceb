package app.data.repository;

import android.content.Context;

import app.training.api.CalendarApi;

/**
 * Repository the calendar view models are built with: the member's calendar of a date range
 * (routines and the validated workouts, activities, sports and virtual classes) and logging an
 * activity or sport; the calls are in CalendarCalls.kt.
 */
public class CalendarRepository {
    public final Context context;
    public final CalendarApi calendarApi;

    public CalendarRepository(Context context, CalendarApi calendarApi) {
        this.context = context;
        this.calendarApi = calendarApi;
    }
}
