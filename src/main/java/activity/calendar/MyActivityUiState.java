/*
 * Immutable snapshot of the activity calendar screen: a loading flag, a month Calendar, the chosen
 * day, two CalendarLogs lists and a list of history entries. The constructor rejects null for
 * every reference field, which lets equals, hashCode and toString use them with no null checks.
 * Equality covers all six fields.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import java.util.Calendar;
import java.util.List;

public final class MyActivityUiState {
    public final List<CalendarLogs> calendarLogs;
    public final List<CalendarLogs> calendarLogsInDay;
    public final String day;
    /**
     * Typed as ActivityListItem subtypes, so header entries and log entries can sit in one list.
     */
    public final List<? extends ActivityListItem> historicalLogs;
    public final boolean loading;
    /**
     * Calendar is mutable; changing it after construction also changes what equals and hashCode
     * report for this state.
     */
    public final Calendar timeMonth;

    public MyActivityUiState(boolean loading, Calendar timeMonth, String day, List<CalendarLogs> calendarLogs, List<CalendarLogs> calendarLogsInDay, List<? extends ActivityListItem> historicalLogs) {
        Intrinsics.checkNotNullParameter(timeMonth, "timeMonth");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(calendarLogs, "calendarLogs");
        Intrinsics.checkNotNullParameter(calendarLogsInDay, "calendarLogsInDay");
        Intrinsics.checkNotNullParameter(historicalLogs, "historicalLogs");
        this.loading = loading;
        this.timeMonth = timeMonth;
        this.day = day;
        this.calendarLogs = calendarLogs;
        this.calendarLogsInDay = calendarLogsInDay;
        this.historicalLogs = historicalLogs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyActivityUiState)) {
            return false;
        }
        MyActivityUiState myActivityUiState = (MyActivityUiState) obj;
        // The lists compare element by element, so two states built from separate but equal lists
        // are equal.
        return this.loading == myActivityUiState.loading && Intrinsics.areEqual((Object) this.timeMonth, (Object) myActivityUiState.timeMonth) && Intrinsics.areEqual((Object) this.day, (Object) myActivityUiState.day) && Intrinsics.areEqual((Object) this.calendarLogs, (Object) myActivityUiState.calendarLogs) && Intrinsics.areEqual((Object) this.calendarLogsInDay, (Object) myActivityUiState.calendarLogsInDay) && Intrinsics.areEqual((Object) this.historicalLogs, (Object) myActivityUiState.historicalLogs);
    }

    @Override
    public int hashCode() {
        // This is a 31-based fold over the fields in the same order as equals, so states that are
        // equal always hash alike.
        return (((((((((Boolean.hashCode(this.loading) * 31) + this.timeMonth.hashCode()) * 31) + this.day.hashCode()) * 31) + this.calendarLogs.hashCode()) * 31) + this.calendarLogsInDay.hashCode()) * 31) + this.historicalLogs.hashCode();
    }

    @Override
    public String toString() {
        boolean z = this.loading;
        Calendar calendar = this.timeMonth;
        String str = this.day;
        // Every list is printed in full, so the output grows with the number of logs.
        return "MyActivityUiState(loading=" + z + ", timeMonth=" + calendar + ", day=" + str + ", calendarLogs=" + this.calendarLogs + ", calendarLogsInDay=" + this.calendarLogsInDay + ", historicalLogs=" + this.historicalLogs + ")";
    }
}
