// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): one reading of a data type over a time span.
package com.google.android.gms.fitness.data;

public final class DataPoint {
    public final DataType dataType;
    public final long startMillis;
    public final long endMillis;
    public final float value;

    public DataPoint(DataType dataType, long startMillis, long endMillis, float value) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.value = value;
    }

    public DataType getDataType() {
        return dataType;
    }

    public float getValue() {
        return value;
    }
}
