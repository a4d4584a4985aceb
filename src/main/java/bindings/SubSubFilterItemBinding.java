package bindings;

import android.view.View;
import android.widget.CheckBox;

import N1.e_2;

/**
 * Binding of item_subsubfilter_in_category: a third-level shop filter (its check box). mode is the
 * data-binding variable (the category level) the adapter sets.
 */
public abstract class SubSubFilterItemBinding extends e_2 {
    public final CheckBox checkBox;
    public int mode;

    public SubSubFilterItemBinding(Object bindingComponent, View root, CheckBox checkBox) {
        super(0, root, bindingComponent);
        this.checkBox = checkBox;
    }
}
