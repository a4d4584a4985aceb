/*
 * A row holder that keeps the row's text binding and the adapter that created it, and uses the
 * binding's root as its item view.
 */
package app.exercise.ui;

import kotlin.jvm.internal.Intrinsics;

import app.chat.scroll.BaseViewHolder;

import app.binding.ConstraintTextBinding;

public final class ValueViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ConstraintTextBinding binding;
    public final ComponentType listener;

    /**
     * Only the listener is null-checked; the binding is used directly for the root view passed to
     * the superclass.
     */
    public ValueViewHolder(ConstraintTextBinding binding, ComponentType listener) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }
}
