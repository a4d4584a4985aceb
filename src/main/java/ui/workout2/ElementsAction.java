/*
 * Wraps a non-null raw List under the e_2 supertype; the list is kept by reference, not copied.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ElementsAction extends com.bumptech.glide.e_2 {
    public final List elements;

    public ElementsAction(List list) {
        Intrinsics.checkNotNullParameter(list, "elements");
        this.elements = list;
    }
}
