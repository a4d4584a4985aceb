/*
 * Holds the text one regex group matched and the index range it spans, compared, hashed and
 * printed by both fields; MatchGroupCollection.get builds one only when the group took part in the
 * match.
 */
package app.text.regex;

import kotlin.jvm.internal.Intrinsics;

public final class MatchGroup {
    public final String value;

    public final kotlin.ranges.IntRange range;

    public MatchGroup(String value, kotlin.ranges.IntRange range) {
        this.value = value;
        this.range = range;
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        boolean result = other instanceof MatchGroup;
        if (!result) {
            return false;
        } else {
            MatchGroup that = (MatchGroup) other;
            result = Intrinsics.areEqual(this.value, that.value);
            return !result ? false : Intrinsics.areEqual(this.range, that.range);
        }
    }


    /**
     * Both fields are dereferenced, so a null value or range throws NullPointerException.
     */
    public int hashCode() {
        int i = this.value.hashCode() * 31;
        return i + this.range.hashCode();
    }


    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
