// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): the data points of one data type.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class DataSet {
    public final DataType dataType;
    private final List<DataPoint> dataPoints;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = dataPoints;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
