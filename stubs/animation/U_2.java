// Bridge: shrunk name of an R8 outline class (code sequences R8 outlined from library-generated
// code): the hashCode step of Kotlin data classes ((hash + field hash) * 31), Safe Args' fromBundle
// prologue (checkNotNullParameter, setClassLoader, containsKey), an adapter's
// LayoutInflater.from(parent.getContext()) and the end of a data class's toString.
package animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class U_2 {
    private U_2() {
    }

    public static int a(float value, int hash, int multiplier) {
        return BooleanHash.combine(value, hash, multiplier);
    }

    public static int c(Object value, int hash, int multiplier) {
        return BooleanHash.combine(value, hash, multiplier);
    }

    public static int d(boolean value, int hash, int multiplier) {
        return BooleanHash.combine(value, hash, multiplier);
    }

    public static int d(Object value, int hash, int multiplier) {
        return BooleanHash.combine(value, hash, multiplier);
    }

    public static boolean x(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        return BooleanHash.hasArg(bundle, paramName, argsClass, key);
    }

    public static LayoutInflater f(ViewGroup parent, String paramName) {
        return BooleanHash.f(parent, paramName);
    }

    public static String o(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
