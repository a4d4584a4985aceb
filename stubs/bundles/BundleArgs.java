// Bridge: an R8 outline class: Safe Args' fromBundle prologue (Intrinsics.checkNotNullParameter,
// Bundle.setClassLoader, Bundle.containsKey); hands on to them.
package bundles;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleArgs {
    private BundleArgs() {
    }

    public static boolean hasKey(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
