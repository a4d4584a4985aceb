/*
 * Holds one radio row's binding together with the list size captured when the holder was built,
 * which the adapter uses to find the last row.
 */
package app.dialogs;

import app.chat.scroll.BaseViewHolder;
import app.binding.RadioItemBindingBase;

public final class SingleSelectorViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final RadioItemBindingBase binding;
    public final int itemCount;

    public SingleSelectorViewHolder(RadioItemBindingBase radioItemBindingBase, int i10) {
        super(radioItemBindingBase.root);
        this.binding = radioItemBindingBase;
        this.itemCount = i10;
    }
}
