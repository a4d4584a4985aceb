/*
 * View-binding holder for a LinearLayout panel with a MultiLayoutBinding status section and left
 * and right LinearLayouts; getRoot returns the first LinearLayout.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.MultiLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class LinearPanelBinding implements ViewBinding {
	public final LinearLayout leftLayout;
	public final LinearLayout rightLayout;
	public final LinearLayout rootView;
	public final MultiLayoutBinding statusBinding;

	/**
	 * The three LinearLayouts are told apart only by position: first the root, then left, then
	 * right.
	 */
	public LinearPanelBinding(LinearLayout linearLayout, MultiLayoutBinding multiLayoutBinding, LinearLayout linearLayout2, LinearLayout linearLayout3) {
		this.rootView = linearLayout;
		this.statusBinding = multiLayoutBinding;
		this.leftLayout = linearLayout2;
		this.rightLayout = linearLayout3;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
