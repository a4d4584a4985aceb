// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a history read (DataReadRequest):
// data types, time window and bucketing.
package com.google.android.gms.fitness.request;

import java.util.List;

public final class ReadRequest {
    public final List dataTypes;
    public final List dataSources;
    public final long startTime;
    public final long endTime;
    public final List aggregatedDataTypes;
    public final List aggregatedDataSources;
    public final int bucketType;
    public final long bucketDuration;
    public final Object activityDataSource;
    public final int limit;
    public final boolean flushBeforeRead;
    public final boolean serverQueriesEnabled;
    public final Object callback;
    public final List extraDataTypes;
    public final List extraDataSources;

    /**
     * Keeps every value as given and checks none of them, unlike Fit, whose DataReadRequest
     * builder refuses to build a request without a valid time range.
     */
    public ReadRequest(List dataTypes, List dataSources, long startTime, long endTime, List aggregatedDataTypes,
            List aggregatedDataSources, int bucketType, long bucketDuration, Object activityDataSource, int limit,
            boolean flushBeforeRead, boolean serverQueriesEnabled, Object callback, List extraDataTypes, List extraDataSources) {
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.startTime = startTime;
        this.endTime = endTime;
        this.aggregatedDataTypes = aggregatedDataTypes;
        this.aggregatedDataSources = aggregatedDataSources;
        this.bucketType = bucketType;
        this.bucketDuration = bucketDuration;
        this.activityDataSource = activityDataSource;
        this.limit = limit;
        this.flushBeforeRead = flushBeforeRead;
        this.serverQueriesEnabled = serverQueriesEnabled;
        this.callback = callback;
        this.extraDataTypes = extraDataTypes;
        this.extraDataSources = extraDataSources;
    }
}
