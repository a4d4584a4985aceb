/*
 * Declares the message bar's views as public final fields that the generated subclass fills once
 * through the constructor and that callers then read directly, with no lookup of their own.
 */
package p9;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Data binding of layout bottom_bar_send_message_conversation (BottomBarSendMessageComponent): the
 * message field, the send / extra / alternate buttons and the sending progress. The click listener
 * reads the same views as buttonSend, editTextMessage and progressSending.
 */
public abstract class BottomBarSendMessageBinding extends N1.e_2 {
    public final TextInputEditText messageInput;
    public final ImageView sendButton;
    public final CustomButton extraButton;
    public final CustomButton alternateButton;
    public final ProgressBar progressIndicator;
    public final TextInputEditText editTextMessage;
    public final CustomButton buttonSend;
    public final ProgressBar progressSending;

    /**
     * Each of the eight views arrives as its own argument, in field order, which is the order the
     * subclass casts them from slots 1 to 8 of its bindings array.
     */
    public BottomBarSendMessageBinding(Object bindingComponent, View root, TextInputEditText messageInput,
            ImageView sendButton, CustomButton extraButton, CustomButton alternateButton, ProgressBar progressIndicator,
            TextInputEditText editTextMessage, CustomButton buttonSend, ProgressBar progressSending) {
        // bindingComponent is only forwarded to the superclass, and the subclass shown passes null
        // for it.
        super(0, root, bindingComponent);
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.extraButton = extraButton;
        this.alternateButton = alternateButton;
        this.progressIndicator = progressIndicator;
        this.editTextMessage = editTextMessage;
        this.buttonSend = buttonSend;
        this.progressSending = progressSending;
    }
}
