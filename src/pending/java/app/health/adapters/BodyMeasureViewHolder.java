package app.health.adapters;

import app.chat.scroll.BaseViewHolder;
import bindings.BasicItemBinding;

/**
 * Row holder keeping its BasicItemBinding; the binding's root is the item view.
 */
public final class BodyMeasureViewHolder extends BaseViewHolder
{

	public static final int TYPE = 0;

	public final BasicItemBinding binding;

	public BodyMeasureViewHolder(BasicItemBinding binding)
	{
		super(binding.root);
		this.binding = binding;
	}
}
