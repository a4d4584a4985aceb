/*
 * Holds the data for a line chart: x-axis labels, one LineChartEntry per plotted series, a text
 * colour and a font value, all fixed at construction. equals, hashCode and toString cover all four
 * fields, and writeToParcel flattens the object, each series included, into a Parcel in a fixed
 * order.
 */
package app.chart;

import app.common.repository.ComposeRuntimeKt;
import kotlin.jvm.internal.Intrinsics;
import app.screens.IntHash;
import app.workout.ui.ObjectUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelableCreator;

public final class LineChartData implements Parcelable {
    /**
     * Reading from a Parcel has to take the fields in exactly the order writeToParcel writes them:
     * labels, series count, each series, colorText, font.
     */
    public static final Parcelable.Creator<LineChartData> CREATOR = new ParcelableCreator(24);
    public final ArrayList<String> xValues;
    public final ArrayList<LineChartEntry> dataSets;
    public final int colorText;
    public final int font;

    public LineChartData(ArrayList<String> xValues, ArrayList<LineChartEntry> dataSets, int colorText, int font) {
        // Only xValues is null-checked, and the error reports it under the name xVals; dataSets is
        // stored as passed.
        Intrinsics.checkNotNullParameter(xValues, "xVals");
        this.xValues = xValues;
        this.dataSets = dataSets;
        this.colorText = colorText;
        this.font = font;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineChartData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xValues, ((LineChartData) other).xValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataSets, ((LineChartData) other).dataSets)) {
            return false;
        }
        if (this.colorText != ((LineChartData) other).colorText) {
            return false;
        }
        return this.font == ((LineChartData) other).font;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares goes into the hash, with xValues entering first and
        // font added last, outside the helper calls.
        return Integer.hashCode(this.font) + IntHash.combineHash(this.colorText, ObjectUtils.combineHash(this.dataSets, this.xValues.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return ComposeRuntimeKt.finishToString(new StringBuilder("LineChartData(xVals=").append(this.xValues).append(", data=").append(this.dataSets)
                .append(", colorText=").append(this.colorText).append(", font="), this.font, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeStringList(this.xValues);
        ArrayList<LineChartEntry> dataSets = this.dataSets;
        out.writeInt(dataSets.size());
        // Each series is written inline through its own writeToParcel, with no class tag, so the
        // count written just before is what tells a reader how many series to rebuild.
        for (LineChartEntry lineChartEntry : dataSets) {
            lineChartEntry.writeToParcel(out, flags);
        }
        out.writeInt(this.colorText);
        out.writeInt(this.font);
    }
}
