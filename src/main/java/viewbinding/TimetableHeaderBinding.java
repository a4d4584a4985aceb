/*
 * View-binding holder for a timetable header with a StatsToolbarBinding, a MultiLayoutBinding
 * status section, a DiaryFragmentBinding, a details LinearLayout and a title; getRoot returns the
 * first LinearLayout.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.MultiLayoutBinding;
import app.binding.StatsToolbarBinding;

import androidx.viewbinding.ViewBinding;

public final class TimetableHeaderBinding implements ViewBinding {
	public final DiaryFragmentBinding actionBinding;
	public final LinearLayout detailsLayout;
	public final StatsToolbarBinding headerBinding;
	public final LinearLayout rootView;
	public final MultiLayoutBinding statusBinding;
	public final TextView titleView;

	/**
	 * The two LinearLayouts are told apart only by position: the first argument is the root and
	 * the fifth is detailsLayout.
	 */
	public TimetableHeaderBinding(LinearLayout linearLayout, StatsToolbarBinding statsToolbarBinding,
			MultiLayoutBinding multiLayoutBinding, DiaryFragmentBinding diaryFragmentBinding, LinearLayout linearLayout2, TextView textView) {
		this.rootView = linearLayout;
		this.headerBinding = statsToolbarBinding;
		this.statusBinding = multiLayoutBinding;
		this.actionBinding = diaryFragmentBinding;
		this.detailsLayout = linearLayout2;
		this.titleView = textView;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
