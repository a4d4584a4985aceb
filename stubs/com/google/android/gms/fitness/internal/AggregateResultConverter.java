// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a history read's buckets as a DataReadResponse.
package com.google.android.gms.fitness.internal;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.result.DataReadResponse;

import java.util.List;

public final class AggregateResultConverter implements ResultConverter {
    public final int kind;

    public AggregateResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object result) {
        return new DataReadResponse((List<Bucket>) result);
    }
}
