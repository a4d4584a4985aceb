// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): the builder of a history read
// (DataReadRequest.Builder), whose fields the app's inlined build() reads and checks.
package com.google.android.gms.fitness.request;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

public final class ReadRequestBuilder {
    public final ArrayList dataTypes = new ArrayList();
    public final ArrayList dataSources = new ArrayList();
    public final ArrayList aggregatedDataTypes = new ArrayList();
    public final ArrayList aggregatedDataSources = new ArrayList();
    public final ArrayList extraDataTypes = new ArrayList();
    public final ArrayList extraDataSources = new ArrayList();
    public long startTime;
    public long endTime;
    public int bucketType;
    public long bucketDuration;
    public boolean serverQueriesEnabled;

    public ReadRequestBuilder addDataType(DataType dataType) {
        Preconditions.checkNotNull(dataType, "Attempting to use a null data type");
        if (!dataTypes.contains(dataType)) {
            dataTypes.add(dataType);
        }
        return this;
    }
}
