/*
 * Holds a simple confirmation dialog's message text and accept button as final fields, filled once
 * by the generated subclass from its root view.
 */
package app.binding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Simple confirmation dialog: a message and an accept button.
 */
public abstract class DialogSimpleConfirmationBinding extends e_2 {
    public final TextView message;
    public final CustomButton acceptButton;

    public DialogSimpleConfirmationBinding(Object bindingComponent, View root, TextView message, CustomButton acceptButton) {
        super(0, root, bindingComponent);
        this.message = message;
        this.acceptButton = acceptButton;
    }
}
