/*
 * Abstract binding base that holds a custom button, two radio buttons and a label, in the order
 * the constructor receives them.
 */
package app.ui.binding;

import N1.e_2;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnerix.common.customutils.CustomButton;

public abstract class RadioOptionsBinding extends e_2 {
    public final CustomButton button;
    public final RadioButton firstRadio;
    public final AppCompatTextView label;
    public final RadioButton secondRadio;

    /**
     * Subclasses must pass the views in this order; FilterOptionsBinding passes array slots 3, 2,
     * 4 and 1.
     */
    public RadioOptionsBinding(Object obj, View view, CustomButton customButton, RadioButton radioButton, AppCompatTextView appCompatTextView, RadioButton radioButton2) {
        super(0, view, obj);
        this.button = customButton;
        this.firstRadio = radioButton;
        this.label = appCompatTextView;
        this.secondRadio = radioButton2;
    }
}
