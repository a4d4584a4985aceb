package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import Y2.a_2;

/**
 * Wraps a FrameLayout root and a HeaderAssistant; b() returns the root.
 */
public final class HeaderAssistantBinding implements a_2 {
	public final HeaderAssistant headerAssistant;
	public final FrameLayout rootView;

	public HeaderAssistantBinding(FrameLayout frameLayout, HeaderAssistant headerAssistant) {
		this.rootView = frameLayout;
		this.headerAssistant = headerAssistant;
	}

	@Override
	public final View b() {
		return this.rootView;
	}
}
