package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.HeaderAssistantConfig;
import app.binding.StatsToolbarBinding;

import Y2.a_2;

/**
 * Binding with a ConstraintLayout root, two nested toolbar bindings, a HeaderAssistantConfig and a
 * footer row.
 */
public final class ConstraintPanelBinding implements a_2 {
	public final StatsToolbarBinding firstBinding;
	public final LinearLayout footerLayout;
	public final ConstraintLayout rootView;
	public final StatsToolbarBinding secondBinding;
	public final HeaderAssistantConfig thirdBinding;

	/**
	 * Both StatsToolbarBinding arguments share a type, so their order alone decides which one
	 * becomes firstBinding and which secondBinding.
	 */
	public ConstraintPanelBinding(ConstraintLayout constraintLayout, StatsToolbarBinding statsToolbarBinding, StatsToolbarBinding statsToolbarBinding2,
			HeaderAssistantConfig headerAssistantConfig, LinearLayout linearLayout) {
		this.rootView = constraintLayout;
		this.firstBinding = statsToolbarBinding;
		this.secondBinding = statsToolbarBinding2;
		this.thirdBinding = headerAssistantConfig;
		this.footerLayout = linearLayout;
	}

	@Override
	public final View b() {
		return this.rootView;
	}
}
