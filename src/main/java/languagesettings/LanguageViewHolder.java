/*
 * Holds one inflated language-row binding so the adapter can reach its views when binding; the
 * base holder gets the binding's root view.
 */
package languagesettings;

import app.chat.scroll.BaseViewHolder;

import app.binding2.ItemLanguageBinding;

//region: final - LanguageViewHolder
public final class LanguageViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    static {
        VIEW_TYPE = 0;
    }
}
//endregion
