/*
 * Pairs the VO2 test data with its line chart as an immutable value whose equality, hash and text
 * cover both fields.
 */
package app.healthtest;

import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class V02TestCompleteData {
    public final V02TestData vo2TestData;
    public final LineChartData lineChartData;

    static {
        int i = V02TestData.$stable;
    }

    /**
     * The name given to Intrinsics.checkNotNullParameter is "vO2TestData", matching the toString label rather than the
     * field name.
     */
    public V02TestCompleteData(V02TestData vo2TestData, LineChartData lineChartData) {
        Intrinsics.checkNotNullParameter(vo2TestData, "vO2TestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.vo2TestData = vo2TestData;
        this.lineChartData = lineChartData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof V02TestCompleteData)) return false;

        V02TestCompleteData v02TestCompleteData = (V02TestCompleteData) other;
        // Both fields are non-null after construction, so each is compared by its own equals.
        return (Intrinsics.areEqual(this.vo2TestData, v02TestCompleteData.vo2TestData) &&
                Intrinsics.areEqual(this.lineChartData, v02TestCompleteData.lineChartData));
    }

    @Override
    public int hashCode() {
        // The hash is 31 * h(data) + h(chart), so hashes 10 and 4 give 314.
        int result = this.vo2TestData.hashCode();
        result = (result * 31) + this.lineChartData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // It uses the label vO2TestData rather than the field name vo2TestData.
        return "V02TestCompleteData(vO2TestData=" + this.vo2TestData + ", lineChartData=" + this.lineChartData + ")";
    }
}
