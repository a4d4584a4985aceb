/*
 * Immutable snapshot of the calendar screen: a loading flag, the calendar that fixes what is
 * shown, the logs for one day and a second log list. The constructor swaps chosen arguments for
 * defaults before its null checks, so callers may pass null for any argument whose bit is set.
 * equals, hashCode and toString cover all four fields.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;

import animation.BooleanHash;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarUiState {
    public final boolean loading;
    public final Calendar controlCalendar;
    public final List calendarLogsInDay;
    public final List calendarLogs;

    // Bits of defaultsMask select the default value of each argument in order.
    public CalendarUiState(boolean loading, Calendar controlCalendar, ArrayList calendarLogsInDay, List calendarLogs,
                           int defaultsMask) {
        // Worked masks: 15, used for the first state, gives loading false, a new Calendar for the
        // current moment in the default zone and two empty lists. 12 keeps the given flag and
        // calendar and empties both lists.
        List logsInDay = calendarLogsInDay;
        if ((defaultsMask & 1) != 0) {
            loading = false;
        }
        if ((defaultsMask & 2) != 0) {
            controlCalendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(controlCalendar, "getInstance(...)");
        }
        // One shared empty-list instance serves both defaults, so defaulted states compare equal
        // to each other and to states holding any other empty list.
        EmptyList empty = EmptyList.INSTANCE;
        if ((defaultsMask & 4) != 0) {
            logsInDay = empty;
        }
        if ((defaultsMask & 8) != 0) {
            calendarLogs = empty;
        }
        // A null calendar or list whose mask bit is clear fails here with an exception naming the
        // parameter.
        Intrinsics.checkNotNullParameter(controlCalendar, "controlCalendar");
        Intrinsics.checkNotNullParameter(logsInDay, "calendarLogsInDay");
        Intrinsics.checkNotNullParameter(calendarLogs, "calendarLogs");
        this.loading = loading;
        this.controlCalendar = controlCalendar;
        this.calendarLogsInDay = logsInDay;
        this.calendarLogs = calendarLogs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarUiState)) {
            return false;
        }
        CalendarUiState calendarUiState = (CalendarUiState) obj;
        boolean loadingComp = calendarUiState.loading;
        if (this.loading != loadingComp) {
            return false;
        }
        // Calendar equality compares the instant and the calendar settings such as the time zone,
        // so the same moment in two zones makes the states unequal.
        if (!Intrinsics.areEqual(this.controlCalendar, calendarUiState.controlCalendar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarLogsInDay, calendarUiState.calendarLogsInDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarLogs, calendarUiState.calendarLogs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds loading, then the calendar, with factors of 31, hands the running value and the
        // day list to BooleanHash.combine, then adds the hash of the other list.
        return this.calendarLogs.hashCode() + BooleanHash.combine(this.calendarLogsInDay, (this.controlCalendar.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CalendarUiState(loading=" + this.loading + ", controlCalendar=" + this.controlCalendar + ", calendarLogsInDay=" + this.calendarLogsInDay + ", calendarLogs=" + this.calendarLogs + ")";
    }
}
