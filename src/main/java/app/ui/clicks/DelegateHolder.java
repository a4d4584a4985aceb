/*
 * RecyclerView row holder for a professional item. The ItemProfessionalBinding root becomes the
 * item view, and the ProfessionalsDelegate is kept for the row.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemProfessionalBinding;
import app.professionals.ProfessionalsDelegate;

public final class DelegateHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_DELEGATE = 0;
    public final ProfessionalsDelegate delegate;
    public final ItemProfessionalBinding parent;

    public DelegateHolder(ItemProfessionalBinding parent, ProfessionalsDelegate delegate) {
        // The binding is read for its root before any check, so a null binding fails here; only
        // the delegate gets a named null check.
        super(parent.root);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.parent = parent;
        this.delegate = delegate;
    }

}
