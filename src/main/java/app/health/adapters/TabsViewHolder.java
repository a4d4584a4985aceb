package app.health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import healthbinding.WeightHeaderBinding;

/**
 * Tabs row holder; keeps the WeightHeaderBinding for binding its tab views.
 */
public final class TabsViewHolder extends RecyclerView.ViewHolder
{

	public static final int typeId = 0;

	public final WeightHeaderBinding binding;

	public TabsViewHolder(WeightHeaderBinding binding)
	{
		super(binding.root);
		this.binding = binding;
	}
}
