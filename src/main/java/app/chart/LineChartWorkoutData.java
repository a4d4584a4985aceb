/*
 * Holds chart data for a workout: x-axis labels, one Pair of values, a text colour and a font
 * value, all fixed at construction. equals and hashCode cover all four fields, and writeToParcel
 * stores the Pair with Java serialization instead of writing it field by field.
 */
package app.chart;

import app.common.repository.ComposeRuntimeKt;
import kotlin.jvm.internal.Intrinsics;
import app.screens.IntHash;

import parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Pair;

import java.util.ArrayList;

/**
 * Chart model like LineChartData, but its data is a single Pair rather than a list of
 * entries.
 */
public final class LineChartWorkoutData implements Parcelable {
    public static final Parcelable.Creator<LineChartWorkoutData> CREATOR = new ParcelableCreator(26);
    public final ArrayList<String> xValues;
    public final Pair data;
    public final int colorText;
    public final int font;

    public LineChartWorkoutData(ArrayList<String> xValues, Pair data, int colorText, int font) {
        // Both the labels and the pair are null-checked, so hashCode and writeToParcel can use
        // them with no null handling.
        Intrinsics.checkNotNullParameter(xValues, "xVals");
        Intrinsics.checkNotNullParameter(data, "data");
        this.xValues = xValues;
        this.data = data;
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
        if (!(other instanceof LineChartWorkoutData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xValues, ((LineChartWorkoutData) other).xValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((LineChartWorkoutData) other).data)) {
            return false;
        }
        if (this.colorText != ((LineChartWorkoutData) other).colorText) {
            return false;
        }
        return this.font == ((LineChartWorkoutData) other).font;
    }

    @Override
    public final int hashCode() {
        // With xValues.hashCode() 1 and data.hashCode() 2, the inner value is (2 + 1 * 31) * 31 =
        // 1023; that value is combined with colorText before font is added.
        return Integer.hashCode(this.font) + IntHash.combineHash(this.colorText, (this.data.hashCode() + (this.xValues.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return ComposeRuntimeKt.finishToString(new StringBuilder("LineChartWorkoutData(xVals=").append(this.xValues).append(", data=").append(this.data)
                .append(", colorText=").append(this.colorText).append(", font="), this.font, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A reader must take the label list, the serialized pair, colorText and font in this
        // order.
        out.writeStringList(this.xValues);
        // writeSerializable succeeds only if both values in the pair are serializable; otherwise
        // the write throws.
        out.writeSerializable(this.data);
        out.writeInt(this.colorText);
        out.writeInt(this.font);
    }
}
