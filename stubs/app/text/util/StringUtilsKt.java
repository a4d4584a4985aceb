// Bridge: invented name for kotlin.text.StringsKt.capitalize; hands on to it.
package app.text.util;

import kotlin.text.StringsKt;

public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    @SuppressWarnings("deprecation")
    public static String capitalize(String text) {
        return StringsKt.capitalize(text);
    }
}
