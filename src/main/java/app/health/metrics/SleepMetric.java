package app.health.metrics;

import java.util.List;

/** The night's sleep figures the Health Connect screen shows, in the order shown. */
public enum SleepMetric {
    TIME_IN_BED,
    SLEEPING,
    EFFICIENCY;

    public static final List<SleepMetric> ENTRIES = List.of(values());
}
