package app.health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.health.binding.TestHeaderBinding;

/**
 * Row holder keeping its TestHeaderBinding; the binding's root is the item view.
 */
public final class BodyMeasureViewHolder extends RecyclerView.ViewHolder
{

	public static final int typeId = 0;

	public final TestHeaderBinding binding;

	public BodyMeasureViewHolder(TestHeaderBinding binding)
	{
		super(binding.root);
		this.binding = binding;
	}
}
