package app.databinding;

import android.view.View;

/**
 * Data binding of layout item_output_message: the row of a message of the other side;
 * TimeZoneItemHolder holds its root.
 */
public abstract class ItemOtherMessageBinding extends N1.e_2 {
    public ItemOtherMessageBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
