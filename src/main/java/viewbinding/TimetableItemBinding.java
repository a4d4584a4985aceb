/*
 * View-binding holder for a timetable item combining a toolbar binding, a status binding, an
 * action binding, a details LinearLayout and a title, rooted at a LinearLayout that getRoot
 * returns.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.StatsToolbarBinding;
import app.binding.MultiLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class TimetableItemBinding implements ViewBinding {
	public final DiaryFragmentBinding actionBinding;
	public final LinearLayout detailsLayout;
	public final StatsToolbarBinding headerBinding;
	public final LinearLayout rootView;
	public final MultiLayoutBinding statusBinding;
	public final TextView titleView;

	/**
	 * Both LinearLayout arguments share a type, so only position decides them: the first is the
	 * root and the fifth is detailsLayout.
	 */
	public TimetableItemBinding(LinearLayout linearLayout, StatsToolbarBinding statsToolbarBinding,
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
