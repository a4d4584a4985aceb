/*
 * Row holder over a DiaryFragmentBinding whose rootView, taken as a LinearLayout for every
 * variant, becomes the item view; its typeId is 0.
 */
package app.health.adapters;

import app.chat.scroll.BaseViewHolder;
import viewbinding.DiaryFragmentBinding;

import android.widget.LinearLayout;

public final class LayoutViewHolder extends BaseViewHolder
{

	public static final int typeId = 0;

	public final DiaryFragmentBinding binding;

	public LayoutViewHolder(DiaryFragmentBinding binding)
	{
		super(binding.variant == 3 ? (LinearLayout) binding.rootView : (LinearLayout) binding.rootView);
		this.binding = binding;
	}
}
