/*
 * Abstract data-binding base for the radio row. It keeps the container, radio button and extra
 * view mapped from the layout, plus the viewState color, and leaves setViewState for the subclass
 * to implement with its rebind logic.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBindingBase extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final LinearLayout container;
    public final RadioButton radioButton;
    public final View view;
    /**
     * Color int that executeBindings turns into the radio button's tint; written through
     * setViewState.
     */
    public int viewState;

    public RadioItemBindingBase(Object obj, View view, LinearLayout linearLayout, RadioButton radioButton, View view2) {
        super(0, view, obj);
        this.container = linearLayout;
        this.radioButton = radioButton;
        this.view = view2;
    }

    public abstract void setViewState(int viewState);
}
