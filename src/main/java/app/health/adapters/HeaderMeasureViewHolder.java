package app.health.adapters;

import O2.v0_2;
import app.health.binding.TabTestHeaderBinding;

/**
 * Header row holder; keeps the binding so binders can reach its views.
 */
public final class HeaderMeasureViewHolder extends v0_2
{

	public static final int typeId = 0;

	public final TabTestHeaderBinding binding;

	public HeaderMeasureViewHolder(TabTestHeaderBinding binding)
	{
		super(binding.root);

		this.binding = binding;
	}
}
