package app.health.metrics;

import java.util.List;

/** The day's activity figures the Health Connect screen shows, in the order shown. */
public enum ActivityMetric {
    STEPS,
    DISTANCE,
    ACTIVE_TIME,
    CALORIES_BURNED,
    ENERGY_TOTAL;

    public static final List<ActivityMetric> ENTRIES = List.of(values());
}
