/*
 * Section header entry in an ActivityListItem list, carrying a non-null month label.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

public final class MonthHeaderItem extends ActivityListItem {
    public final String month;

    public MonthHeaderItem(String month) {
        Intrinsics.checkNotNullParameter(month, "month");
        this.month = month;
    }

}
