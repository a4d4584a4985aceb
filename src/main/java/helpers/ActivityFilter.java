package helpers;

import com.zalnerix.R;

/**
 * The sub-filters of the activity list (filter type 0): activities (sub-filter 0) or sports
 * (sub-filter 13), in the selector's order.
 */
public enum ActivityFilter {
    ACTIVITIES(0, R.string.label_all_activities),
    SPORTS(13, R.string.label_all_sports);

    public final int id;
    public final int labelRes;

    ActivityFilter(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }
}
