package activity.calendar;

import Df.c0_2;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

/**
 * One history row holding a single calendar log, stored as given.
 */
public final class CalendarLogItem extends ActivityListItem {
    public final CalendarLogs calendarLog;

    public CalendarLogItem(CalendarLogs log) {
        c0_2.q0(log, "log");
        this.calendarLog = log;
    }
}
