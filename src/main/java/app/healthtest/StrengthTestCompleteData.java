/*
 * Holds a strength test's type, keys, data list and line chart as one value that is compared,
 * hashed and printed over all four fields. Three of the fields can be reassigned and the data
 * list's contents can change, so equality and the hash code can change during the object's life.
 */
package app.healthtest;

import java.util.ArrayList;
import java.util.List;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class StrengthTestCompleteData {

    /**
     * It can be reassigned after construction, which changes equals and hashCode. An instance
     * stored in a HashMap or HashSet must not be changed while it is stored.
     */
    public String type;

    public List keys;

    /**
     * The reference is final, but the list contents can still change, and that also moves the
     * hash.
     */
    public final ArrayList data;

    public LineChartData lineData;

    public StrengthTestCompleteData(String type, List keys, ArrayList data, LineChartData lineData) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(lineData, "lineData");

        this.type = type;
        this.keys = keys;
        this.data = data;
        this.lineData = lineData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StrengthTestCompleteData)) return false;

        StrengthTestCompleteData strengthTestCompleteData = (StrengthTestCompleteData) other;
        // All four fields must match under Intrinsics.areEqual.
        return (Intrinsics.areEqual(this.type, strengthTestCompleteData.type) &&
                Intrinsics.areEqual(this.keys, strengthTestCompleteData.keys) &&
                Intrinsics.areEqual(this.data, strengthTestCompleteData.data) &&
                Intrinsics.areEqual(this.lineData, strengthTestCompleteData.lineData));
    }

    @Override
    public int hashCode() {
        // The hash is ((h(type) * 31 + h(keys)) * 31 + h(data)) * 31 + h(lineData). When all four
        // hashes are 1 this gives 32, then 993, then 30784.
        int result = this.type.hashCode();
        result = (result * 31) + this.keys.hashCode();
        result = (result * 31) + this.data.hashCode();
        result = (result * 31) + this.lineData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "StrengthTestCompleteData(type=" + this.type + ", keys=" + this.keys + ", data=" + this.data + ", lineData=" + this.lineData + ")";
    }
}
