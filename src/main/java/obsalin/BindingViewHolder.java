/*
 * Holds a TemplateBinding for a RecyclerView row, using the binding's root view as the item view.
 */
package obsalin;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TemplateBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final TemplateBinding binding;

    public BindingViewHolder(TemplateBinding templateBinding) {
        super(templateBinding.root);
        this.binding = templateBinding;
    }
}
