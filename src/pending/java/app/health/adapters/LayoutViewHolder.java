package app.health.adapters;

import app.chat.scroll.BaseViewHolder;
import viewbinding.DiaryFragmentBinding;

import android.widget.LinearLayout;

/**
 * Diary layout holder; the binding's root goes to the base holder as a LinearLayout.
 */
public final class LayoutViewHolder extends BaseViewHolder
{

	public static final int TYPE = 0;

	public final DiaryFragmentBinding binding;

	public LayoutViewHolder(DiaryFragmentBinding binding)
	{
		super(binding.kind == 3 ? (LinearLayout) binding.root : (LinearLayout) binding.root);
		this.binding = binding;
	}
}
