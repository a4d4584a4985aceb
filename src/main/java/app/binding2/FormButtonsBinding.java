/*
 * Holds the views of a settings form (a custom button, four text inputs, an input layout, a frame,
 * a container, a progress bar, two dropdowns and a toolbar) plus two int button states. It also
 * offers a factory that inflates the form and binds it through the concrete implementation.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.R;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class FormButtonsBinding extends N1.e_2 {

    public static final int DEFAULT_STATE = 0;

    public final CustomButton button;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText inputFourth;

    public final TextInputLayout inputLayout;

    public final FrameLayout frame;

    public final LinearLayout container;

    public final ProgressBar progressBar;

    public final AppCompatAutoCompleteTextView dropdownFirst;

    public final AppCompatAutoCompleteTextView dropdownSecond;

    public final ToolbarComponent toolbar;

    /**
     * Both button states start at 0, which equals DEFAULT_STATE, until a caller assigns them.
     */
    public int buttonStateFirst;

    public int buttonStateSecond;

    /**
     * Several parameters share a type (four text inputs, two dropdowns), so swapped arguments
     * still compile; position alone decides which field holds which view.
     */
    public FormButtonsBinding(Object _bindingComponent, View _root, CustomButton button, TextInputEditText inputFirst, TextInputEditText inputSecond, TextInputEditText inputThird, TextInputEditText inputFourth, TextInputLayout inputLayout, FrameLayout frame, LinearLayout container, ProgressBar progressBar, AppCompatAutoCompleteTextView dropdownFirst, AppCompatAutoCompleteTextView dropdownSecond, ToolbarComponent toolbar) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputLayout = inputLayout;
        this.frame = frame;
        this.container = container;
        this.progressBar = progressBar;
        this.dropdownFirst = dropdownFirst;
        this.dropdownSecond = dropdownSecond;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_bascule_config_settings (no parent) and binds it. */
    public static FormButtonsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false makes the inflater return the layout's own root,
        // which the implementation constructor then splits into fields.
        return new FormButtonsBindingImpl(inflater.inflate(R.layout.fragment_bascule_config_settings, null, false));
    }
}
