// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a client's settings (GoogleApi.Settings).
package com.google.android.gms.fitness.internal;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
