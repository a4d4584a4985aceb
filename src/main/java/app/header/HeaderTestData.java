/*
 * Immutable value holder for a header's title, listener, empty flag and optional chart data, with
 * equals, hashCode and toString all built from those four fields. Title and listener must be
 * non-null, while lineChartData may be null, so only that field needs null handling in hashCode.
 */
package app.header;

import app.chart.LineChartData;

import kotlin.jvm.internal.Intrinsics;

import animation.BooleanHash;

public final class HeaderTestData {
    public final boolean isEmpty;
    public final LineChartData lineChartData;
    public final HeaderListener listener;
    public final String title;

    public HeaderTestData(String title, HeaderListener listener, boolean isEmpty, LineChartData lineChartData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.title = title;
        this.listener = listener;
        this.isEmpty = isEmpty;
        this.lineChartData = lineChartData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderTestData)) {
            return false;
        }
        HeaderTestData headerTestData = (HeaderTestData) obj;
        // Two instances are equal only when all four fields match; areEqual also accepts two null
        // chart data values as equal.
        if (!Intrinsics.areEqual(this.title, headerTestData.title) || !Intrinsics.areEqual(this.listener, headerTestData.listener) || this.isEmpty != headerTestData.isEmpty || !Intrinsics.areEqual(this.lineChartData, headerTestData.lineChartData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Title and listener are folded as (title * 31 + listener) * 31 and handed with isEmpty to
        // BooleanHash.hashBoolean; a null lineChartData then adds 0, so equal objects always hash
        // alike.
        int m = BooleanHash.hashBoolean(this.isEmpty, (this.listener.hashCode() + (this.title.hashCode() * 31)) * 31, 31);
        LineChartData lineChartData = this.lineChartData;
        return m + (lineChartData == null ? 0 : lineChartData.hashCode());
    }

    public final String toString() {
        return "HeaderTestData(title=" + this.title + ", listener=" + this.listener + ", isEmpty=" + this.isEmpty + ", lineChartData=" + this.lineChartData + ")";
    }
}
