package app.health.adapters;

import O2.v0_2;
import healthbinding.WeightHeaderBinding;

/**
 * Tabs row holder; keeps the WeightHeaderBinding for binding its tab views.
 */
public final class TabsViewHolder extends v0_2
{

	public static final int typeId = 0;

	public final WeightHeaderBinding binding;

	public TabsViewHolder(WeightHeaderBinding binding)
	{
		super(binding.root);
		this.binding = binding;
	}
}
