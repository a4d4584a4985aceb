// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): turns a call's result into the
// response its task gives (PendingResultUtil.ResultConverter).
package com.google.android.gms.fitness.internal;

public interface ResultConverter {
    Object convert(Object result);
}
