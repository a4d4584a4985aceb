// Bridge: invented name for kotlin.text.StringsKt.capitalize; hands on to it.
package text;

import kotlin.text.StringsKt;

public final class TextCase {
    private TextCase() {
    }

    @SuppressWarnings("deprecation")
    public static String capitalize(String text) {
        return StringsKt.capitalize(text);
    }
}
