/*
 * List entry that wraps one CalendarLogs record, so that logs and month headers can share one
 * ActivityListItem list.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

public final class CalendarLogItem extends ActivityListItem {
    public final CalendarLogs calendarLog;

    public CalendarLogItem(CalendarLogs log) {
        Intrinsics.checkNotNullParameter(log, "log");
        this.calendarLog = log;
    }
}
