package obsalin;

import O2.v0_2;

import app.databinding.TemplateBinding;

/**
 * Keeps the TemplateBinding and hands its root view to the superclass.
 */
public final class BindingViewHolder extends v0_2 {
    public final TemplateBinding binding;

    public BindingViewHolder(TemplateBinding templateBinding) {
        super(templateBinding.root);
        this.binding = templateBinding;
    }
}
