/*
 * Holds the views of a form (a custom button, two input layouts, four text inputs, a frame, a
 * progress bar and a toolbar) plus two int states. It also offers a factory that hands the
 * inflater and layout id to the superclass's static T0.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class TextInputFormBinding extends N1.e_2 {

    public static final int DEFAULT_STATE = 0;

    public final CustomButton button;

    public final TextInputLayout layoutFirst;

    public final TextInputLayout layoutSecond;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText inputFourth;

    public final FrameLayout frame;

    public final ProgressBar progressBar;

    public final ToolbarComponent toolbar;

    /**
     * Both states are plain fields starting at 0, equal to DEFAULT_STATE.
     */
    public int stateFirst;

    public int stateSecond;

    /**
     * Parameters of one type (two layouts, four inputs) can be swapped without a compile error, so
     * position alone decides the field.
     */
    public TextInputFormBinding(Object _bindingComponent, View _root, CustomButton button, TextInputLayout layoutFirst, TextInputLayout layoutSecond, TextInputEditText inputFirst, TextInputEditText inputSecond, TextInputEditText inputThird, TextInputEditText inputFourth, FrameLayout frame, ProgressBar progressBar, ToolbarComponent toolbar) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.frame = frame;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public static TextInputFormBinding inflate(LayoutInflater inflater) {
        // The result is cast to this type, so a returned object of another type throws
        // ClassCastException.
        return (TextInputFormBinding) N1.e_2.T0(inflater, com.zalnerix.R.layout.fragment_data_access_settings, null, false, null);
    }

}
