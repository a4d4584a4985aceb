// Bridge: shrunk name of com.google.firebase.FirebaseApp where R8 inlined FirebaseCrashlytics.getInstance(): b = getInstance, a = checkNotDeleted, d = the app's component container (a = get); hands the crashlytics component on to the FirebaseCrashlytics stand-in.
package e7;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    public final Components d = new Components();

    public static f_2 b() {
        return INSTANCE;
    }

    public void a() {
    }

    public static final class Components {
        public Object a(Class<?> type) {
            return type == j7.c_2.class ? new j7.c_2(FirebaseCrashlytics.getInstance()) : null;
        }
    }
}
