/*
 * View-binding holder for a list screen with a RecyclerView, a title, a LinearLayout panel, a
 * StatsToolbarBinding header and a DiaryFragmentBinding.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatsToolbarBinding;

import androidx.viewbinding.ViewBinding;

/**
 * List binding whose root, as returned by getRoot(), is the ConstraintLayout.
 */
public final class RecyclerListBinding implements ViewBinding {
	public final DiaryFragmentBinding actionBinding;
	public final StatsToolbarBinding headerBinding;
	public final LinearLayout panelLayout;
	public final RecyclerView recyclerView;
	public final ConstraintLayout rootView;
	public final TextView titleView;

	/**
	 * Argument order differs from field order: the first argument is panelLayout, the third is the
	 * root, and the last two are the header binding and then the action binding.
	 */
	public RecyclerListBinding(LinearLayout linearLayout, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView, StatsToolbarBinding statsToolbarBinding, DiaryFragmentBinding diaryFragmentBinding) {
		this.rootView = constraintLayout;
		this.actionBinding = diaryFragmentBinding;
		this.headerBinding = statsToolbarBinding;
		this.panelLayout = linearLayout;
		this.recyclerView = recyclerView;
		this.titleView = textView;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
