package app.training.edit;

import com.zalnerix.R;

/**
 * A field of a serie that an edit row shows, with its title and icon. EditSerieParameter
 * formats the value by declaration order, so the order is fixed.
 */
public enum ParamType {
    REPETITIONS(R.string.label_repetitions, R.drawable.ic_activity),
    LOAD(R.string.label_load, R.drawable.ic_weight),
    WEIGHT(R.string.weight_weight, R.drawable.ic_weight),
    EXECUTION_TIME(R.string.label_execution_time, R.drawable.ic_duration_clock),
    REST_TIME(R.string.label_rest_time, R.drawable.ic_duration_clock),
    DISTANCE(R.string.distance, R.drawable.ic_round_running),
    DURATION(R.string.duration, R.drawable.ic_duration_clock),
    DATE(R.string.label_date, R.drawable.ic_poll_date),
    HOUR(R.string.label_hour, R.drawable.ic_duration_clock);

    public final int titleRes;
    public final int iconRes;

    ParamType(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
