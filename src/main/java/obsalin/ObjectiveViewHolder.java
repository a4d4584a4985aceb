package obsalin;

import O2.v0_2;

import trainingbinding.TemplateItemBinding;

/**
 * One template of the filtered self-training list: its objective's picture and its description.
 */
public final class ObjectiveViewHolder extends v0_2 {
    public final TemplateItemBinding binding;

    public ObjectiveViewHolder(TemplateItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
