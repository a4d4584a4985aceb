/*
 * Holds the views of a screen with a frame, progress bar, compact switch and toolbar plus one int
 * progress value, and offers a factory that passes the inflater and layout id to the superclass's
 * static T0.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class SwitchToolbarBinding extends N1.e_2 {

    public static final int DEFAULT_STATE = 0;

    public final FrameLayout frame;

    public final ProgressBar progressBar;

    public final CustomCompactSwitch switchView;

    public final ToolbarComponent toolbar;

    public int progress;

    public SwitchToolbarBinding(Object _bindingComponent, View _root, FrameLayout frame, ProgressBar progressBar, CustomCompactSwitch switchView, ToolbarComponent toolbar) {
        super(0, _root, _bindingComponent);
        this.frame = frame;
        this.progressBar = progressBar;
        this.switchView = switchView;
        this.toolbar = toolbar;
    }

    public static SwitchToolbarBinding inflate(LayoutInflater inflater) {
        // The result is cast to this type, so any other returned type throws ClassCastException.
        return (SwitchToolbarBinding) N1.e_2.T0(inflater, com.zalnerix.R.layout.fragment_assistant_config_settings, null, false, null);
    }

}
