package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatsToolbarBinding;

import Y2.a_2;

/**
 * Panel binding with a list; b() returns the ConstraintLayout, not the LinearLayout.
 */
public final class RecyclerPanelBinding implements a_2 {
	public final DiaryFragmentBinding actionBinding;
	public final LinearLayout panelLayout;
	public final RecyclerView recyclerView;
	public final ConstraintLayout rootView;
	public final StatsToolbarBinding statusBinding;

	/**
	 * The first argument becomes panelLayout and the second is the root, so callers must keep this
	 * order.
	 */
	public RecyclerPanelBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, StatsToolbarBinding statsToolbarBinding, DiaryFragmentBinding diaryFragmentBinding) {
		this.rootView = constraintLayout;
		this.statusBinding = statsToolbarBinding;
		this.actionBinding = diaryFragmentBinding;
		this.panelLayout = linearLayout;
		this.recyclerView = recyclerView;
	}

	@Override
	public final View b() {
		return this.rootView;
	}
}
