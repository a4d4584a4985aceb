/*
 * Iterates by transforming each element that a wrapped iterator yields. kind chooses where the
 * transform comes from and whether removal is allowed.
 */
package app.util.attributes;

import java.util.Iterator;

public final class MapIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object source;
    public final Iterator iterator;
    // 0: maps the elements of a MappedSet, 1: read-only transformed sequence.
    public final int kind;

    public MapIterator(MappedSet set) {
        kind = 0;
        this.source = set;
        this.iterator = set.delegate.iterator();
    }

    public MapIterator(zh.m_2 sequence) {
        kind = 1;
        this.source = sequence;
        // Takes the sequence from field b; next then applies field c to each element it yields.
        this.iterator = ((kotlin.sequences.Sequence) sequence.b).iterator();
    }

    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    public final Object next() {
        switch (kind) {
            case 0:
                // Applies the set's toInner function, so callers see converted elements while the
                // delegate keeps the originals.
                return ((MappedSet) this.source).toInner.invoke(this.iterator.next());
            default:
                return ((zh.m_2) this.source).c.invoke(this.iterator.next());
        }
    }

    public final void remove() {
        switch (kind) {
            case 0:
                // Removes the element last returned from the MappedSet's delegate set.
                this.iterator.remove();
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
