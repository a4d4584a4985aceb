/*
 * Plain view-binding holder pairing a FrameLayout root with a HeaderAssistant view.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a FrameLayout root and a HeaderAssistant; getRoot() returns the root.
 */
public final class HeaderAssistantBinding implements ViewBinding {
	public final HeaderAssistant headerAssistant;
	public final FrameLayout rootView;

	/**
	 * Both references are stored as given, with no check that the assistant belongs to the frame.
	 */
	public HeaderAssistantBinding(FrameLayout frameLayout, HeaderAssistant headerAssistant) {
		this.rootView = frameLayout;
		this.headerAssistant = headerAssistant;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
