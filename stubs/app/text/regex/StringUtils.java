// Bridge: invented name for kotlin.text.StringsKt (trim, isBlank, contains, replace, split, equals as
// matchesText, startsWith; isEmpty is Kotlin's inline CharSequence.isEmpty, length == 0); hands on to it.
package app.text.regex;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static boolean isEmpty(CharSequence value) {
        return value.length() == 0;
    }

    public static boolean contains(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    public static boolean containsText(CharSequence value, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(value, other, ignoreCase);
    }

    public static String replace(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }

    public static List<String> split(CharSequence value, String[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static boolean matchesText(String value, String other, boolean ignoreCase) {
        return StringsKt.equals(value, other, ignoreCase);
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
