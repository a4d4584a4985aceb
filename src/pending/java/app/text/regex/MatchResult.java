/*
 * Wraps a Matcher that has just found a match, together with its input; range, value and the
 * groups collection all read that match from the Matcher.
 */
package app.text.regex;

import kotlin.jvm.internal.Intrinsics;

import f2.X_2;

import java.util.regex.Matcher;

public final class MatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroupCollection groups;

    public MatchResult(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroupCollection(this);
    }

    /**
     * Both Matcher.start() and end() throw IllegalStateException if the Matcher holds no match.
     */
    public final kotlin.ranges.IntRange range() {
        Matcher matcher = this.matcher;
        return X_2.T0(matcher.start(), matcher.end());
    }

    public final String value() {
        Matcher matcher = this.matcher;
        String group = matcher.group();
        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
        return group;
    }
}
