// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, not served by any registry): keeps the recorded non-fatal exceptions on the device (and in the log) instead of sending them.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        recorded.add(throwable);
        Log.w("FirebaseCrashlytics", "non-fatal exception", throwable);
    }

    /** The exceptions recorded so far (for tests). */
    public synchronized List<Throwable> recordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }
}
