package app.common.sorting;

import java.util.Comparator;

/**
 * Orders the Health Connect screen's metrics (kind 23: activity metrics, 24: sleep metrics) by their
 * declared position.
 */
public final class MetricFilter implements Comparator<Object> {
    public final int kind;

    public MetricFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Enum<?>) a).ordinal(), ((Enum<?>) b).ordinal());
    }
}
