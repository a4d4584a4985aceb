/*
 * Compiles a pattern string once and offers a search for the first match and a whole-input test,
 * each using a new Matcher per call.
 */
package app.text.regex;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
    public final Pattern pattern;

    /**
     * Pattern.compile throws PatternSyntaxException for invalid syntax, so a constructed Regex
     * always holds a compiled pattern.
     */
    public Regex(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        this.pattern = compile;
    }

    public static MatchResult find(Regex regex, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Matcher matcher = regex.pattern.matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // find(0) resets the Matcher and searches from the start; no match yields null rather than
        // a MatchResult.
        return !matcher.find(0) ? null : new MatchResult(matcher, input);
    }

    public final boolean matches(CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Pattern pattern = this.pattern;
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    public String toString() {
        String string = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
