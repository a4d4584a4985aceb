/*
 * Holds a TemplateBinding for a template row, using the binding's root view as the RecyclerView
 * item view.
 */
package obsalin;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TemplateBinding;

public final class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final TemplateBinding binding;

    public TemplateViewHolder(TemplateBinding templateBinding) {
        super(templateBinding.root);
        this.binding = templateBinding;
    }
}
