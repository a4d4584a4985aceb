package app.databinding;

import android.view.View;

/**
 * Data binding of layout item_input_message: the row of a message of the member's own;
 * TimeZoneHolder holds its root.
 */
public abstract class ItemMyMessageBinding extends N1.e_2 {
    public ItemMyMessageBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
