package app.health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import healthbinding.Vo2HeaderBinding;

/**
 * Chart row holder over a Vo2HeaderBinding whose root is the item view.
 */
public final class ChartViewHolder extends RecyclerView.ViewHolder
{

	public static final int typeId = 0;

	public final Vo2HeaderBinding binding;

	public ChartViewHolder(Vo2HeaderBinding binding)
	{
		super(binding.root);
		this.binding = binding;
	}
}
