// Bridge: shrunk name of an R8 outline class: q, g, e are the toString/hashCode steps R8 outlined
// from data classes (StringBuilder.append, Object.hashCode, Double.hashCode); s is the
// compositeKeyHash update the Compose compiler emits (Composer.updateRememberedValue + apply).
package h;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static String q(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static int g(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int e(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static <V, T> void s(int hash, Composer composer, V value, Function2<T, V, Unit> block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
