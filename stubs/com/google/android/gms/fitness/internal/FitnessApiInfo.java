// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): the client library's version.
package com.google.android.gms.fitness.internal;

public final class FitnessApiInfo {
    public static final int version = 1;

    private FitnessApiInfo() {
    }
}
