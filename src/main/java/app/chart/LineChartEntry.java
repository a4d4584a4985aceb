/*
 * Describes one plotted series of a line chart: its colour, its points, whether it belongs to the
 * right axis, its unit, the axis step, and optional lower and upper bounds. All fields are final.
 * equals and hashCode use every field and handle the optional bounds without failing on null.
 * writeToParcel flattens the fields in declaration order. A second constructor fills in defaults
 * from a bit mask and always leaves both bounds null.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;
import app.workout.ui.ObjectUtils;
import animation.BooleanHash;

import parcel.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LineChartEntry implements Parcelable {
    public static final Parcelable.Creator<LineChartEntry> CREATOR = new ParcelableCreator(25);
    public final int color;
    /**
     * Raw list; writeToParcel casts its elements to Parcelable, so every element must implement it
     * or the write fails with a ClassCastException.
     */
    public final ArrayList entries;
    public final boolean rightDependency;
    public final String unit;
    public final float granularity;
    /**
     * Null means no bound is set; in the parcel this is written as a single 0 flag.
     */
    public final Float minValue;
    public final Float maxValue;

    public LineChartEntry(int color, ArrayList entries, boolean rightDependency, String unit, float granuability, Float minValue, Float maxValue) {
        // Only unit is null-checked here; the bounds are nullable Float objects.
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.color = color;
        this.entries = entries;
        this.rightDependency = rightDependency;
        this.unit = unit;
        this.granularity = granuability;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    // Default-arguments constructor: set bits in the mask select the default values.
    public LineChartEntry(final int color, final ArrayList entries, boolean rightDependency, String unit, float granularity, final int defaultsMask) {
        // Bit 4 forces rightDependency to false, bit 8 replaces the unit with a default, and bit
        // 16 sets granularity to 20; color and entries always pass through. For mask 20 (4 + 16),
        // a call with rightDependency true and granularity 5 ends up with false and 20 but keeps
        // its unit.
        this(color, entries, (defaultsMask & 4) != 0 ? false : rightDependency, (defaultsMask & 8) != 0 ? "" : unit, (defaultsMask & 16) != 0 ? 20.0f : granularity, (Float) null, (Float) null);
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
        if (!(other instanceof LineChartEntry)) {
            return false;
        }
        if (this.color != ((LineChartEntry) other).color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, ((LineChartEntry) other).entries)) {
            return false;
        }
        if (this.rightDependency != ((LineChartEntry) other).rightDependency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, ((LineChartEntry) other).unit)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which == does
        // not.
        if (Float.compare(this.granularity, ((LineChartEntry) other).granularity) != 0) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, so two null bounds count as equal.
        if (!Intrinsics.areEqual((Object) this.minValue, ((LineChartEntry) other).minValue)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.maxValue, ((LineChartEntry) other).maxValue);
    }

    @Override
    public final int hashCode() {
        int hash = BooleanHash.combineFloatHash(this.granularity, ObjectUtils.combineStringHash(this.unit, BooleanHash.combineBooleanHash(this.rightDependency, ObjectUtils.combineHash(this.entries, Integer.hashCode(this.color) * 31, 31), 31), 31), 31);
        Float min = this.minValue;
        // A null bound adds 0, so with both bounds null the result is hash * 31.
        int hashCode = (hash + (min == null ? 0 : min.hashCode())) * 31;
        Float max = this.maxValue;
        return hashCode + (max != null ? max.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int color = this.color;
        ArrayList entries = this.entries;
        boolean rightDependency = this.rightDependency;
        String unit = this.unit;
        float granularity = this.granularity;
        Float minValue = this.minValue;
        Float maxValue = this.maxValue;
        StringBuilder sb = new StringBuilder("LineChartEntry(color=");
        sb.append(color);
        sb.append(", entries=");
        sb.append(entries);
        sb.append(", rightDependency=");
        sb.append(rightDependency);
        sb.append(", unit=");
        sb.append(unit);
        sb.append(", granuability=");
        sb.append(granularity);
        sb.append(", minValue=");
        sb.append(minValue);
        sb.append(", maxValue=");
        sb.append(maxValue);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.color);
        ArrayList entries = this.entries;
        out.writeInt(entries.size());
        // Each point is written with writeParcelable, which records its class so a reader can
        // rebuild any Parcelable type.
        for (Parcelable entry : (ArrayList<Parcelable>) entries) {
            out.writeParcelable(entry, flags);
        }
        // The boolean goes out as int 1 or 0, since it is written with writeInt.
        out.writeInt(this.rightDependency ? 1 : 0);
        out.writeString(this.unit);
        out.writeFloat(this.granularity);
        Float min = this.minValue;
        // Each nullable bound uses a presence flag: 0 alone for null, or 1 followed by the float.
        if (min == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(min.floatValue());
        }
        Float max = this.maxValue;
        if (max == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(max.floatValue());
        }
    }
}
