package activity.calendar;

import Df.c0_2;

/**
 * One history row carrying a month key from previousActivities, stored as given.
 */
public final class MonthHeaderItem extends ActivityListItem {
    public final String month;

    public MonthHeaderItem(String month) {
        c0_2.q0(month, "month");
        this.month = month;
    }

}
