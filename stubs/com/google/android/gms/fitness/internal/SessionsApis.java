// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): the sessions API (Fitness.SESSIONS_API).
package com.google.android.gms.fitness.internal;

public final class SessionsApis {
    public static final ApiDescriptor API = new ApiDescriptor("Fitness.SESSIONS_API");

    private SessionsApis() {
    }
}
