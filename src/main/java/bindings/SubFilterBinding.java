package bindings;

import android.view.View;

/**
 * Binding of item_subfilter_in_category: a second-level shop filter (check box, expandable content
 * with its arrow, the indicator that it has children, and the container of its sub-sub-filters).
 * Its views and its mode variable are those of the top-level filter (FilterItemDirtyBinding).
 */
public abstract class SubFilterBinding extends FilterItemDirtyBinding {
    public SubFilterBinding(View root) {
        super(root);
    }
}
