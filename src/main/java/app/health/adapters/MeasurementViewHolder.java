/*
 * Holds a measurement row's MeasurementItemBinding; HealthTestAdapter creates one for every
 * non-header row and fills its date, value and title.
 */
package app.health.adapters;

import app.chat.scroll.BaseViewHolder;
import app.binding.MeasurementItemBinding;

public final class MeasurementViewHolder
		extends BaseViewHolder
{

	public final MeasurementItemBinding binding;

	public MeasurementViewHolder(MeasurementItemBinding binding)
	{
		super(binding.root);
		this.binding = binding;
	}
}
