package util;

/**
 * A list entry ordered by its sort key (ItemDateComparator kind 15 compares two of them by
 * sortKey).
 */
public final class SortableValue {
    public final Comparable sortKey;

    public SortableValue(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
