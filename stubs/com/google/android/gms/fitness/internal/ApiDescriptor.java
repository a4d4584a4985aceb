// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): names one of Fit's APIs (Api).
package com.google.android.gms.fitness.internal;

public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
