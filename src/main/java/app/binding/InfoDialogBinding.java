/*
 * Holds an info dialog's message text and its one action button as final fields, set by the
 * generated subclass from its root view.
 */
package app.binding;

import N1.e_2;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Info dialog: a message and one action button.
 */
public abstract class InfoDialogBinding extends e_2 {
    public final TextView messageText;
    public final CustomButton actionButton;

    public InfoDialogBinding(Object bindingComponent, View root, TextView messageText, CustomButton actionButton) {
        super(0, root, bindingComponent);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }
}
