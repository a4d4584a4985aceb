package app.health.adapters;

import app.chat.scroll.BaseViewHolder;
import bindings.TabsItemBinding;

/**
 * Tabs row holder; keeps the TabsItemBinding for binding its tab views.
 */
public final class TabsViewHolder extends BaseViewHolder
{

	public static final int TYPE = 0;

	public final TabsItemBinding binding;

	public TabsViewHolder(TabsItemBinding binding)
	{
		super(binding.root);
		this.binding = binding;
	}
}
