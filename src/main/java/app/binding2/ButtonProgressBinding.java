/*
 * Holds the views of a button-and-progress screen (a custom button, frame, progress bar and
 * toolbar) together with two int states that a concrete subclass pushes onto the button and
 * progress bar during a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ButtonProgressBinding extends N1.e_2 {

    /**
     * Equals the int default of the state fields, so a state never assigned reads as this value.
     */
    public static final int DEFAULT_STATE = 0;

    public final CustomButton button;

    public final FrameLayout frame;

    public final ProgressBar progressBar;

    public final ToolbarComponent toolbar;

    public int stateFirst;

    public int stateSecond;

    public ButtonProgressBinding(Object _bindingComponent, View _root, CustomButton button, FrameLayout frame, ProgressBar progressBar, ToolbarComponent toolbar) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.frame = frame;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

}
