/*
 * View-binding holder for a panel with a RecyclerView, a LinearLayout, a StatsToolbarBinding
 * status section and a DiaryFragmentBinding.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatsToolbarBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Panel binding with a list; getRoot() returns the ConstraintLayout, not the LinearLayout.
 */
public final class RecyclerPanelBinding implements ViewBinding {
	public final DiaryFragmentBinding actionBinding;
	public final LinearLayout panelLayout;
	public final RecyclerView recyclerView;
	public final ConstraintLayout rootView;
	public final StatsToolbarBinding statusBinding;

	/**
	 * Arguments arrive as panel, root, list, status binding and action binding; the two layouts
	 * have different types, so swapping them does not compile.
	 */
	public RecyclerPanelBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, StatsToolbarBinding statsToolbarBinding, DiaryFragmentBinding diaryFragmentBinding) {
		this.rootView = constraintLayout;
		this.statusBinding = statsToolbarBinding;
		this.actionBinding = diaryFragmentBinding;
		this.panelLayout = linearLayout;
		this.recyclerView = recyclerView;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
