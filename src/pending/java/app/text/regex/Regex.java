package app.text.regex;

import Df.c0_2;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
    public final Pattern pattern;

    /**
     * Compiled once. An invalid pattern makes Pattern.compile throw PatternSyntaxException here.
     */
    public Regex(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        c0_2.p0(compile, "compile(...)");
        this.pattern = compile;
    }

    /**
     * Searches from index 0 and returns null when nothing matches. The result shares the live
     * matcher.
     */
    public static MatchResult find(Regex regex, CharSequence input) {
        c0_2.q0(input, "input");
        Matcher matcher = regex.pattern.matcher(input);
        c0_2.p0(matcher, "matcher(...)");
        return !matcher.find(0) ? null : new MatchResult(matcher, input);
    }

    /**
     * Requires the whole input to match, unlike find, which accepts a match anywhere.
     */
    public final boolean matches(CharSequence input) {
        c0_2.q0(input, "input");
        Pattern pattern = this.pattern;
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    public String toString() {
        String string = this.pattern.toString();
        c0_2.p0(string, "toString(...)");
        return string;
    }
}
