/*
 * Wraps a blood pressure reading and the line chart drawn from it in one immutable value, with
 * equality, hashing and text built from both fields.
 */
package app.healthtest;

import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureTestCompleteData {
    public final BloodPressureInfo bloodPressureInfo;
    public final LineChartData lineChartData;

    public BloodPressureTestCompleteData(BloodPressureInfo bloodPressureInfo, LineChartData lineChartData) {
        // The name reported for a null argument is "info", the label toString uses, not the field
        // name.
        Intrinsics.checkNotNullParameter(bloodPressureInfo, "info");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.bloodPressureInfo = bloodPressureInfo;
        this.lineChartData = lineChartData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BloodPressureTestCompleteData)) return false;

        BloodPressureTestCompleteData bloodPressureTestCompleteData = (BloodPressureTestCompleteData) other;
        // With both fields non-null from the constructor, this reduces to each field's own equals.
        return (Intrinsics.areEqual(this.bloodPressureInfo, bloodPressureTestCompleteData.bloodPressureInfo) &&
                Intrinsics.areEqual(this.lineChartData, bloodPressureTestCompleteData.lineChartData));
    }

    @Override
    public int hashCode() {
        // The result is 31 * h(info) + h(chart), so hashes 1 and 2 give 33, and int overflow wraps
        // around.
        int result = this.bloodPressureInfo.hashCode();
        result = (result * 31) + this.lineChartData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BloodPressureTestCompleteData(info=" + this.bloodPressureInfo + ", lineChartData=" + this.lineChartData + ")";
    }
}
