// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a history read: the account's data
// points of the request's types in its window, one data set a type in each bucket of bucketDuration.
package com.google.android.gms.fitness.internal;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.ReadRequest;

import java.util.ArrayList;
import java.util.List;

public final class ReadAggregateCall extends ApiCall {
    private final ReadRequest request;

    public ReadAggregateCall(ClientHandle handle, ReadRequest request) {
        super(handle);
        this.request = request;
    }

    @Override
    protected Object read() {
        List<DataType> types = new ArrayList<>(request.dataTypes);
        types.addAll(request.aggregatedDataTypes);
        long step = request.bucketDuration > 0 ? request.bucketDuration : request.endTime - request.startTime;
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.startTime; start < request.endTime; start += step) {
            long end = Math.min(start + step, request.endTime);
            List<DataSet> sets = new ArrayList<>();
            for (DataType type : types) {
                List<DataPoint> points = new ArrayList<>();
                for (DataPoint point : handle.account.dataPoints) {
                    if (point.dataType == type && point.startMillis >= start && point.endMillis <= end) {
                        points.add(point);
                    }
                }
                sets.add(new DataSet(type, points));
            }
            buckets.add(new Bucket(start, end, sets));
        }
        return buckets;
    }
}
