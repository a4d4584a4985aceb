/*
 * Holds the views of a form screen and two ints that FormBindingImpl.P0 applies to them. The views
 * are three input fields, each with its own layout, plus a button, a header, a linear container, a
 * progress bar and a text. The constructor only stores the views it is given; finding them in the
 * view tree is left to subclasses such as FormBindingImpl.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.customutils.CustomProgressBar;

public abstract class FormBinding extends N1.e_2 {
    public static final int DEFAULT_VALUE;
    /**
     * Colour that FormBindingImpl applies to the button's primary state, the progress bar and the
     * text.
     */
    public int tintColor;
    /**
     * Passed by FormBindingImpl only to the button's secondary state.
     */
    public int selectedValue;
    public final CustomButton button;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdLayout;
    public final HeaderDoubleText header;
    public final LinearLayout linearLayout;
    public final CustomProgressBar progressBar;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormBinding(Object obj, View view, CustomButton customButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, HeaderDoubleText headerDoubleText, LinearLayout linearLayout, CustomProgressBar customProgressBar, TextView textView) {
        super(0, view, obj);
        this.button = customButton;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.firstLayout = textInputLayout;
        this.secondLayout = textInputLayout2;
        this.thirdInput = textInputEditText3;
        this.thirdLayout = textInputLayout3;
        this.header = headerDoubleText;
        this.linearLayout = linearLayout;
        this.progressBar = customProgressBar;
        this.textView = textView;
    }
}
