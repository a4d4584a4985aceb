/*
 * Presents the capture groups of one MatchResult as a read-only collection, with index 0 for the
 * whole match. It keeps no copy: size, get and iteration read the MatchResult's Matcher on each
 * call, so they reflect whatever match that Matcher currently holds.
 */
package app.text.regex;

import kotlin.jvm.internal.Intrinsics;

import app.workout.ui2.CallbackDispatcherLambda;

import f2.X_2;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends kotlin.collections.AbstractCollection {
    public final MatchResult matchResult;

    public MatchGroupCollection(MatchResult matchResult) {
        this.matchResult = matchResult;
    }

    @Override
    public int getSize() {
        Matcher matcher = this.matchResult.matcher;
        // groupCount excludes group 0, so a pattern with two groups gives size 3, and the size is
        // never below 1.
        return matcher.groupCount() + 1;
    }

    @Override
    public boolean contains(Object element) {
        // A null or a MatchGroup goes to the inherited search; an element of any other type is
        // reported absent without searching.
        return !(element == null || element instanceof MatchGroup) ? false : super.contains((MatchGroup) element);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator iterator() {
        // Indices 0 to size - 1 are mapped lazily, so each element is produced only when the
        // iterator reaches it.
        int size = this.size();
        kotlin.sequences.Sequence indices = CollectionsKt.asSequence(new kotlin.ranges.IntRange(0, size - 1));
        CallbackDispatcherLambda callbackDispatcherLambda = new CallbackDispatcherLambda(14, this);
        kotlin.sequences.Sequence groups = kotlin.sequences.SequencesKt.map(indices, callbackDispatcherLambda);
        return groups.iterator();
    }

    public final MatchGroup get(int index) {
        MatchResult matchResult = this.matchResult;
        Matcher matcher = matchResult.matcher;
        // Matcher.start and end throw if the index exceeds groupCount or if no match is current.
        kotlin.ranges.IntRange range = X_2.T0(matcher.start(index), matcher.end(index));
        MatchGroup matchGroup;
        // a negative start means the group did not take part in the match
        if (range.getFirst() >= 0) {
            String value = matchResult.matcher.group(index);
            Intrinsics.checkNotNullExpressionValue(value, "group(...)");
            matchGroup = new MatchGroup(value, range);
        } else {
            matchGroup = null;
        }
        return matchGroup;
    }
}
