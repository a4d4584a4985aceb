// Bridge: shrunk name of an R8 outline class: x = Safe Args' fromBundle prologue
// (checkNotNullParameter, setClassLoader, containsKey); hands on to animation.BooleanHash (same
// name as the diet and booking helpers' bridges: keep the fuller one at merge).
package animation;

import android.os.Bundle;

public final class U_2 {
    private U_2() {
    }

    public static boolean x(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return BooleanHash.containsArgument(bundle, paramName, argsClass, key);
    }
}
