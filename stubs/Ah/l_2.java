// Bridge: shrunk name for kotlin.text.StringsKt (contains, equals, isBlank, padStart, replace, split, trim); hands on to it.
package Ah;

import java.util.List;
import kotlin.text.StringsKt;

public final class l_2 {
    public static boolean U1(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static boolean a2(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }

    public static boolean i2(CharSequence text) { return StringsKt.isBlank(text); }

    /** padStart(length, '0'): the hex digest callers pad with zeros. */
    public static String m2(String text, int length) { return StringsKt.padStart(text, length, '0'); }

    public static String u2(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static List<String> y2(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static CharSequence K2(CharSequence text) { return StringsKt.trim(text); }
}
