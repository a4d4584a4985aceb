/*
 * Matcher that matches no character: matches always returns false, and indexOf checks the start
 * position against the sequence length, then returns -1.
 */
package app.text.split;

import checks.ResultKt;

public final class NoneMatcher extends DescribedMatcher {

    public static final NoneMatcher NONE = new NoneMatcher();

    @Override
    public final int indexOf(int i, CharSequence cs) {
        ResultKt.checkPositionIndex(i, cs.length());
        return -1;
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
