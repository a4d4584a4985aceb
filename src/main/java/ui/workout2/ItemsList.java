/*
 * List item wrapping a non-null raw List, stored by reference without copying.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemsList extends WorkoutListItem {
    public final List items;

    public ItemsList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }
}
