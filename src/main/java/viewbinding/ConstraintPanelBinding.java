/*
 * View-binding holder for a ConstraintLayout panel with two StatsToolbarBinding sections, a
 * HeaderAssistantConfig and a footer LinearLayout; getRoot returns the ConstraintLayout.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.HeaderAssistantConfig;
import app.binding.StatsToolbarBinding;

import androidx.viewbinding.ViewBinding;

public final class ConstraintPanelBinding implements ViewBinding {
	public final StatsToolbarBinding firstBinding;
	public final LinearLayout footerLayout;
	public final ConstraintLayout rootView;
	public final StatsToolbarBinding secondBinding;
	public final HeaderAssistantConfig thirdBinding;

	/**
	 * Both toolbar bindings share a type, so swapping the second and third arguments still
	 * compiles but binds firstBinding and secondBinding the wrong way round.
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
	public final View getRoot() {
		return this.rootView;
	}
}
