// Stand-in for Google Fit (play-services-fitness / -auth, served by no registry): a session read's sessions as a SessionReadResponse.
package com.google.android.gms.fitness.internal;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.result.SessionReadResponse;

import java.util.List;

public final class SessionResultConverter implements ResultConverter {
    public final int kind;

    public SessionResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object result) {
        return new SessionReadResponse((List<Session>) result);
    }
}
