package ui.workout2;

import Df.c0_2;

import java.util.List;

public final class ElementsAction extends com.bumptech.glide.e_2 {
    public final List elements;

    /**
     * The element list is kept by reference, not copied.
     */
    public ElementsAction(List list) {
        c0_2.q0(list, "elements");
        this.elements = list;
    }
}
