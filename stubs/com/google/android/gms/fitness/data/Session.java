// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a session (a workout or a sleep) with its activity name.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final String activity;
    private final long startMillis;
    private final long endMillis;

    public Session(String activity, long startMillis, long endMillis) {
        this.activity = activity;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public String getActivity() {
        return activity;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }
}
