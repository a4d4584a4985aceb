/*
 * Row holder keeping a SummaryItemBinding, whose root becomes the item view.
 */
package app.health.adapters;

import app.chat.scroll.BaseViewHolder;
import bindings.SummaryItemBinding;

public final class SummaryViewHolder2 extends BaseViewHolder
{

	public final SummaryItemBinding binding;

	public SummaryViewHolder2(SummaryItemBinding binding)
	{
		super(binding.root);
		this.binding = binding;
	}
}
