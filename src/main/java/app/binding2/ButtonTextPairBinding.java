/*
 * Holds the views of a screen built from a custom button, frame, linear container, progress bar,
 * toolbar and two text views, plus two int states that a concrete subclass applies to the button
 * and progress bar.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ButtonTextPairBinding extends N1.e_2 {

    public static final int DEFAULT_STATE = 0;

    public final CustomButton button;

    public final FrameLayout frame;

    public final LinearLayout container;

    public final ProgressBar progressBar;

    public final ToolbarComponent toolbar;

    public final TextView titleFirst;

    public final TextView titleSecond;

    public int stateFirst;

    public int stateSecond;

    /**
     * The two TextView parameters share a type, so a caller that swaps them still compiles; only
     * position decides which one becomes titleFirst.
     */
    public ButtonTextPairBinding(Object _bindingComponent, View _root, CustomButton button, FrameLayout frame, LinearLayout container, ProgressBar progressBar, ToolbarComponent toolbar, TextView titleFirst, TextView titleSecond) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.frame = frame;
        this.container = container;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
    }

}
