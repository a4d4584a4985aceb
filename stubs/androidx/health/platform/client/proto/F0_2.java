// Stand-in for the Health Connect client's shaded RequestProto.AggregateDataRequest under its shrunk name F0_2 (connect-client, not served by any registry): the metrics and time range to aggregate.
package androidx.health.platform.client.proto;

import java.util.List;

public final class F0_2 {
    public final List<String> metrics;
    public final long startTimeEpochMs;
    public final long endTimeEpochMs;

    public F0_2(List<String> metrics, long startTimeEpochMs, long endTimeEpochMs) {
        this.metrics = metrics;
        this.startTimeEpochMs = startTimeEpochMs;
        this.endTimeEpochMs = endTimeEpochMs;
    }
}
