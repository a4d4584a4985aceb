/*
 * Row holder that keeps its TabTestHeaderBinding so the adapter can reach the row's views; the
 * binding's root becomes the item view.
 */
package app.health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.health.binding.TabTestHeaderBinding;

public final class HeaderMeasureViewHolder extends RecyclerView.ViewHolder
{

	public static final int typeId = 0;

	public final TabTestHeaderBinding binding;

	public HeaderMeasureViewHolder(TabTestHeaderBinding binding)
	{
		super(binding.root);

		this.binding = binding;
	}
}
