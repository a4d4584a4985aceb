/*
 * Matcher for exactly one character, compared with ==, whose toString renders that character as a
 * four-digit hex escape inside CharMatcher.is('...').
 */
package app.text.split;

import helpers.TextSizes;
import matching.NavArgumentsBuilder;

public final class SingleCharMatcher extends NavArgumentsBuilder {

    public final char character;

    public SingleCharMatcher(char character) {
        this.character = character;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }


    @Override
    public final String toString() {
        // Escape form "\\uXXXX": the last four slots take the hex digits
        char[] chars = {'\\', 'u', 0, 0, 0, 0};
        char c = this.character;
        for (int i = 0; i < 4; i++) {
            // Fills digits right to left from the low nibble: 'A' (0x41) writes 1, then 4, 0, 0,
            // giving u0041 after the backslash.
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 0xf);
            c >>= 4;
        }
        String escaped = String.copyValueOf(chars);
        return android.support.v4.media.d_2.i(TextSizes.lengthPlus(escaped, 18), "CharMatcher.is('", escaped, "')");
    }
}
