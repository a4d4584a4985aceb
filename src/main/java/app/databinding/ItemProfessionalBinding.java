package app.databinding;

import android.view.View;

/**
 * Data binding of layout item_choose_professionals_for_new_chat: the row of a professional to
 * start a chat with; DelegateHolder holds its root.
 */
public abstract class ItemProfessionalBinding extends N1.e_2 {
    public ItemProfessionalBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
