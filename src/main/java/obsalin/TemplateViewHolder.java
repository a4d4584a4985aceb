package obsalin;

import O2.v0_2;

import app.databinding.TemplateBinding;

/**
 * Holds the TemplateBinding that TemplateAdapter binds each template row through.
 */
public final class TemplateViewHolder extends v0_2 {
    public final TemplateBinding binding;

    public TemplateViewHolder(TemplateBinding templateBinding) {
        super(templateBinding.root);
        this.binding = templateBinding;
    }
}
