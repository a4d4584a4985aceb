/*
 * Keeps the option's RadioButton as a final field; the generated subclass passes it in with the
 * root and the binding component.
 */
package app.binding;

import N1.e_2;
import android.view.View;
import android.widget.RadioButton;

/** Layout item_form_radiobutton: one option of a questionnaire's single-choice question. */
public abstract class FormRadioItemBinding extends e_2 {
    public final RadioButton itemFormRadiobutton;

    public FormRadioItemBinding(Object bindingComponent, View root, RadioButton itemFormRadiobutton) {
        super(0, root, bindingComponent);
        this.itemFormRadiobutton = itemFormRadiobutton;
    }
}
