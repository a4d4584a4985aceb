/*
 * Data-binding base for the confirmation dialog's layout. A concrete binding passes in the four
 * views, and this type holds them; setting the colour is left to that subclass.
 */
package app.binding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Confirmation dialog: title, message, accept and cancel buttons; setColor colours the buttons.
 */
public abstract class DialogConfirmationBinding extends e_2 {
    public final TextView titleText;
    public final TextView messageText;
    public final CustomButton acceptButton;
    public final CustomButton cancelButton;

    public DialogConfirmationBinding(Object bindingComponent, View root, TextView titleText, TextView messageText, CustomButton acceptButton, CustomButton cancelButton) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.messageText = messageText;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Callers set the colour through this base type, and each concrete binding decides how it
     * reaches the buttons.
     */
    public abstract void setColor(int color);
}
