// Bridge: shrunk name of com.google.firebase.crashlytics.FirebaseCrashlytics as its app component; a = recordException, handed on to the FirebaseCrashlytics stand-in.
package j7;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class c_2 {
    private final FirebaseCrashlytics crashlytics;

    public c_2(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public void a(Throwable throwable) {
        crashlytics.recordException(throwable);
    }
}
