/*
 * Holds the six views of a time picker dialog as final fields: one title, three NumberPickers for
 * hours, minutes and seconds, and two buttons. The generated subclass looks them up from the root
 * view and passes them in with the binding component. Nothing here reads or limits the pickers'
 * values.
 */
package app.binding;

import N1.e_2;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Time picker dialog: title, hour, minute and second pickers, accept and cancel buttons.
 */
public abstract class FragmentTimePickerBinding extends e_2 {
    public final TextView titleView;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;
    public final CustomButton acceptButton;
    public final CustomButton cancelButton;

    public FragmentTimePickerBinding(Object bindingComponent, View root, TextView titleView, NumberPicker hourPicker, NumberPicker minutePicker, NumberPicker secondPicker, CustomButton acceptButton, CustomButton cancelButton) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }
}
