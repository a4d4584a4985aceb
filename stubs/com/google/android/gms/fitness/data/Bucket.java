// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): the data sets of one time bucket of an aggregate read.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class Bucket {
    public final long startMillis;
    public final long endMillis;
    private final List<DataSet> dataSets;

    public Bucket(long startMillis, long endMillis, List<DataSet> dataSets) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
