package ui.workout2;

import Df.c0_2;

import java.util.List;

public final class ItemsList extends WorkoutListItem {
    public final List items;

    /**
     * The list is stored by reference, so later changes show here.
     */
    public ItemsList(List list) {
        c0_2.q0(list, "list");
        this.items = list;
    }
}
