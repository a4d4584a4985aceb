/*
 * Holds a one-button dialog's title, message and accept button as final fields, filled by the
 * generated subclass from its root view and passed on with the binding component.
 */
package app.binding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Dialog with a title, a message and one accept button.
 */
public abstract class SingleButtonBinding extends e_2 {
    public final TextView titleText;
    public final TextView messageText;
    public final CustomButton acceptButton;

    public SingleButtonBinding(Object bindingComponent, View root, TextView titleText, TextView messageText, CustomButton acceptButton) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.messageText = messageText;
        this.acceptButton = acceptButton;
    }
}
