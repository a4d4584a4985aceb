package app.health.adapters;

import app.chat.scroll.BaseViewHolder;
import bindings.BasicItemBinding;

/**
 * Chart row holder over a BasicItemBinding whose root is the item view.
 */
public final class ChartViewHolder extends BaseViewHolder
{

	public static final int TYPE = 0;

	public final BasicItemBinding binding;

	public ChartViewHolder(BasicItemBinding binding)
	{
		super(binding.root);
		this.binding = binding;
	}
}
