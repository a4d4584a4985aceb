/*
 * Carries the state of a month calendar view: a Calendar, month and year numbers, and a grid of
 * day timestamps in milliseconds, compared by value over all four fields.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

public final class CalendarComponentUiState {
    /**
     * Rows of day timestamps in milliseconds. CalendarWeeksCoroutine builds such grids as
     * weeksCount rows of daysCount cells.
     */
    public final List<List<Long>> calendarList;
    /**
     * Stored as given, not copied, so later changes to that Calendar alter what this state holds
     * and how it compares.
     */
    public final Calendar calendar;
    public final int currentMonth;
    public final int currentYear;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarComponentUiState)) {
            return false;
        }
        CalendarComponentUiState calendarComponentUiState = (CalendarComponentUiState) obj;
        // Calendar equality goes through Calendar.equals, which compares the time and the calendar
        // parameters. Two states for the same month built from Calendars at different instants are
        // therefore not equal.
        return Intrinsics.areEqual(this.calendar, calendarComponentUiState.calendar) && this.currentMonth == calendarComponentUiState.currentMonth && this.currentYear == calendarComponentUiState.currentYear && Intrinsics.areEqual(this.calendarList, calendarComponentUiState.calendarList);
    }

    @Override
    public int hashCode() {
        return this.calendarList.hashCode() + u.k_2.c(this.currentYear, u.k_2.c(this.currentMonth, this.calendar.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        Calendar calendar = this.calendar;
        int currentMonth = this.currentMonth;
        int currentYear = this.currentYear;
        List<List<Long>> list = this.calendarList;
        return "CalendarComponentUiState(calendar=" + calendar + ", currentMonth=" + currentMonth + ", currentYear=" + currentYear + ", calendarList=" + list + ")";
    }

    public CalendarComponentUiState(Calendar calendar, int currentMonth, int currentYear, List<List<Long>> list) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNullParameter(list, "calendarList");
        this.calendar = calendar;
        this.currentMonth = currentMonth;
        this.currentYear = currentYear;
        this.calendarList = list;
    }
}
