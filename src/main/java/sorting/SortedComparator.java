package sorting;

import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem;

import java.util.Comparator;

/** The Rockport chart's order (kind 29, the only kind constructed): Rockport walks by date, oldest first. */
public final class SortedComparator implements Comparator<Object> {
    public final int kind;

    public SortedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return ((RockportTestItem) obj).getDate().compareTo(((RockportTestItem) obj2).getDate());
    }
}
