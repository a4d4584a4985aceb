/*
 * Lazily splits a character sequence into pieces, trims each piece at both ends with the matcher,
 * and caps the count at limit, with the last allowed piece taking the rest of the input. hasNext
 * computes and caches one piece; next returns it and clears the cache, so repeated hasNext calls
 * do not advance. Separators are found through the strategy of the ComponentType subclass.
 */
package app.text.split;

import app.screens.IntHash;

import java.util.Iterator;
import java.util.NoSuchElementException;

import matching.NavArgumentsBuilder;

public abstract class SplitIterator implements Iterator {

    public final NavArgumentsBuilder matcher;

    public final boolean omitEmptyStrings;

    public int limit;

    public final CharSequence toSplit;
    /**
     * 2 means no piece is cached and one must be computed; takeNext resets the state to it.
     */
    public int state = 2;
    public int nextStart = 0;
    public String next;


    public SplitIterator(Splitter splitter, CharSequence cs) {
        this.matcher = splitter.trimmer;
        this.omitEmptyStrings = false;
        this.limit = splitter.limit;
        this.toSplit = cs;
    }

    public final boolean computeNext() {
        int state = this.state;
        // state 4 marks a computation in progress or failed, 3 the end of input
        if (state == 4) {
            throw new IllegalStateException();
        }
        // Ordinal 0 means a piece is already cached and ordinal 2 means the input is done; any
        // other value computes a piece.
        int ordinal = IntHash.ordinal(state);
        boolean hasNext = true;
        if (ordinal != 0) {
            if (ordinal != 2) {
                // Marked 4 before the work starts, so an exception thrown mid-computation leaves
                // later calls failing with IllegalStateException.
                this.state = 4;
                int start = this.nextStart;
                String string;
                while (true) {
                    int offset = this.nextStart;
                    if (offset == -1) {
                        this.state = 3;
                        string = null;
                        break;
                    }
                    ComponentType iterator = (ComponentType) this;
                    // Every instance must be a ComponentType, or this cast fails.
                    int end = ((NavArgumentsBuilder) iterator.strategy.separator).indexOf(offset, iterator.toSplit);
                    CharSequence sequence = this.toSplit;
                    if (end == -1) {
                        end = sequence.length();
                        this.nextStart = -1;
                    } else {
                        // Resumes one past the separator position, so a separator is one character
                        // wide; with ',' and "a,,b" the pieces are a, an empty string and b.
                        this.nextStart = end + 1;
                    }
                    int following = this.nextStart;
                    // No progress since the piece start: step one character and retry, ending
                    // iteration once past the input length.
                    if (following == start) {
                        // empty match at the current position
                        following++;
                        this.nextStart = following;
                        if (following > sequence.length()) {
                            this.nextStart = -1;
                        }
                        continue;
                    }
                    NavArgumentsBuilder trimmer;
                    while (true) {
                        trimmer = this.matcher;
                        if (start >= end || !trimmer.matches(sequence.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    for (; end > start && trimmer.matches(sequence.charAt(end - 1)); end--) {}
                    if (this.omitEmptyStrings && start == end) {
                        start = this.nextStart;
                        continue;
                    }
                    int remaining = this.limit;
                    // With limit 2 and "a,b,c", the first piece "a" drops limit to 1, so the
                    // second piece ends at the input end and is "b,c".
                    if (remaining == 1) {
                        // last allowed piece takes the rest of the input
                        end = sequence.length();
                        this.nextStart = -1;
                        for (; end > start && trimmer.matches(sequence.charAt(end - 1)); end--) {}
                    } else {
                        this.limit = remaining - 1;
                    }
                    string = sequence.subSequence(start, end).toString();
                    break;
                }
                this.next = string;
                // State 3 is set only when the input ran out, so no piece is ready.
                if (this.state != 3) {
                    this.state = 1;
                } else {
                    hasNext = false;
                }
                return hasNext;
            }
            return false;
        }
        return true;
    }

    public final Object takeNext() {
        if (!this.computeNext()) {
            throw new NoSuchElementException();
        }
        // Reset to 2 so the following hasNext computes a fresh piece; calling next alone also
        // works, since computeNext runs first.
        this.state = 2;
        String string = this.next;
        this.next = null;
        return string;
    }

    public final void rejectModification() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.computeNext();
    }

    @Override
    public final Object next() {
        return this.takeNext();
    }

    @Override
    public final void remove() {
        // Removal is never supported: this always throws UnsupportedOperationException.
        this.rejectModification();
        throw null;
    }
}
