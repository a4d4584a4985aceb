package app.health.adapters;

import app.chat.scroll.BaseViewHolder;
import bindings.HeaderItemBinding;

/**
 * Header row holder; keeps the binding so binders can reach its views.
 */
public final class HeaderMeasureViewHolder extends BaseViewHolder
{

	public static final int TYPE = 0;

	public final HeaderItemBinding binding;

	public HeaderMeasureViewHolder(HeaderItemBinding binding)
	{
		super(binding.root);

		this.binding = binding;
	}
}
