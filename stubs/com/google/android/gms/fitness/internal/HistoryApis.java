// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): the history API (Fitness.HISTORY_API).
package com.google.android.gms.fitness.internal;

public final class HistoryApis {
    public static final ApiDescriptor API = new ApiDescriptor("Fitness.HISTORY_API");

    private HistoryApis() {
    }
}
