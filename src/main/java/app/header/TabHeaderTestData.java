/*
 * Immutable value holder for a tabbed header's title, value listener, empty flag and optional
 * chart data, with equals, hashCode and toString over all four fields. Unlike HeaderTestData, only
 * the title is required; both the listener and the chart data may be null.
 */
package app.header;

import app.chart.LineChartData;

import kotlin.jvm.internal.Intrinsics;

import animation.BooleanHash;

public final class TabHeaderTestData {
    public final boolean isEmpty;
    public final LineChartData lineChartData;
    public final HeaderValueListener listener;
    public final String title;

    public TabHeaderTestData(String title, HeaderValueListener listener, boolean isEmpty, LineChartData lineChartData) {
        // Only title is checked; a null listener is accepted and handled in equals and hashCode.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.listener = listener;
        this.isEmpty = isEmpty;
        this.lineChartData = lineChartData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabHeaderTestData)) {
            return false;
        }
        TabHeaderTestData tabHeaderTestData = (TabHeaderTestData) obj;
        // Two instances are equal only when all four fields match; areEqual treats two null
        // listeners or two null chart data values as equal.
        if (!Intrinsics.areEqual(this.title, tabHeaderTestData.title) || !Intrinsics.areEqual(this.listener, tabHeaderTestData.listener) || this.isEmpty != tabHeaderTestData.isEmpty || !Intrinsics.areEqual(this.lineChartData, tabHeaderTestData.lineChartData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null listener contributes 0, as a null lineChartData does below, so the hash is
        // defined for every allowed combination of nulls.
        int m = BooleanHash.hashBoolean(this.isEmpty, ((this.listener == null ? 0 : this.listener.hashCode()) + (this.title.hashCode() * 31)) * 31, 31);
        LineChartData lineChartData = this.lineChartData;
        return m + (lineChartData == null ? 0 : lineChartData.hashCode());
    }

    public final String toString() {
        return "TabHeaderTestData(title=" + this.title + ", listener=" + this.listener + ", isEmpty=" + this.isEmpty + ", lineChartData=" + this.lineChartData + ")";
    }
}
