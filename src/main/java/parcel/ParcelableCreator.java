/*
 * Rebuilds chart models from a Parcel by kind: 24 is a LineChartData, 25 a LineChartEntry and 26 a
 * LineChartWorkoutData, and any other kind throws. LineChartData embeds its entries inline through
 * the same createEntry that kind 25 uses, so both paths read one entry layout.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.chart.LineChartData;
import app.chart.LineChartEntry;

import java.util.ArrayList;

/**
 * The Parcelable creator of the chart models, chosen by kind (24 LineChartData, 25 LineChartEntry):
 * each reads the fields back in the order the model's writeToParcel writes them.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 24: {
                ArrayList<String> xValues = in.createStringArrayList();
                // The entries follow the x labels as a count, then each entry's fields inline,
                // with no marker between entries.
                int count = in.readInt();
                ArrayList<LineChartEntry> dataSets = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    dataSets.add((LineChartEntry) createEntry(in));
                }
                // Both trailing ints come after every entry. Java evaluates arguments left to
                // right, so the first of them becomes the third constructor argument.
                return new LineChartData(xValues, dataSets, in.readInt(), in.readInt());
            }
            case 25:
                return createEntry(in);
            case 26:
                // The pair arrives through Java serialization rather than as separate parcel
                // fields.
                return new app.chart.LineChartWorkoutData(in.createStringArrayList(), (kotlin.Pair) in.readSerializable(), in.readInt(), in.readInt());
            default:
                throw new IllegalStateException("No creator for kind " + kind);
        }
    }

    /**
     * Reads one entry in a fixed order: colour, the point count and points, the axis flag, unit,
     * granularity, then the optional minimum and maximum.
     */
    private static LineChartEntry createEntry(Parcel in) {
        int color = in.readInt();
        int count = in.readInt();
        ArrayList<Parcelable> entries = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            entries.add(in.readParcelable(LineChartEntry.class.getClassLoader()));
        }
        // The flag is stored as an int, and any nonzero value reads as true.
        boolean rightDependency = in.readInt() != 0;
        String unit = in.readString();
        float granularity = in.readFloat();
        // Each optional float is a presence int followed by the value. A 0 gives null and reads no
        // float, while ints 1 then float 2.5 give 2.5.
        Float minValue = in.readInt() == 0 ? null : in.readFloat();
        Float maxValue = in.readInt() == 0 ? null : in.readFloat();
        return new LineChartEntry(color, entries, rightDependency, unit, granularity, minValue, maxValue);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new LineChartData[size];
            case 25:
                return new LineChartEntry[size];
            case 26:
                return new app.chart.LineChartWorkoutData[size];
            default:
                // Accepts the same kinds as createFromParcel and throws for any other kind.
                throw new IllegalStateException("No creator for kind " + kind);
        }
    }
}
