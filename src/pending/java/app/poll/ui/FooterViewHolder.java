/*
 * Footer row holder whose bind hands this holder's card binding to the given ChatAction and then
 * calls its apply.
 */
package app.poll.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;

import footer.ChatAction;

import viewbinding.ItemCardBinding;

public final class FooterViewHolder extends PollBaseViewHolder {

    public final ItemCardBinding binding;

    /**
     * Runs inside the super call, since Java allows no statement before it; it checks the root and
     * returns it unchanged.
     */
    private static LinearLayout checkRoot(LinearLayout root) {
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public FooterViewHolder(ItemCardBinding binding) {
        super(checkRoot(binding.rootView));
        this.binding = binding;
    }

    @Override
    public final void bind(ChatAction configFooter) {
        configFooter.bindViews(this.binding);
        configFooter.apply();
    }
}
