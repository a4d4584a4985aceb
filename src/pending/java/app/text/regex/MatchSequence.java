/*
 * Describes the matches in input between startIndex and endIndex, stepping with nextFunction. It
 * keeps no iteration state itself; each iterator call builds a new MatchSequenceIterator from this
 * object.
 */
package app.text.regex;

import kotlin.jvm.internal.Intrinsics;

import S.e2_2;

import java.util.Iterator;

public final class MatchSequence implements kotlin.sequences.Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int endIndex;
    public final kotlin.jvm.functions.Function2 nextFunction;

    public MatchSequence(CharSequence input, int startIndex, int endIndex, e2_2 nextFunction) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.nextFunction = nextFunction;
    }

    @Override
    public Iterator iterator() {
        return new MatchSequenceIterator(this);
    }
}
