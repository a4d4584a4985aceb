package obsalin;

import androidx.recyclerview.widget.RecyclerView;

import trainingbinding.TemplateItemBinding;

/**
 * One template of the filtered self-training list: its objective's picture and its description.
 */
public final class ObjectiveViewHolder extends RecyclerView.ViewHolder {
    public final TemplateItemBinding binding;

    public ObjectiveViewHolder(TemplateItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
