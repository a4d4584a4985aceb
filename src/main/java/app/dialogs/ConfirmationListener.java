package app.dialogs;

/**
 * The two buttons of ConfirmationDialog: onCancel for the cancel button, onConfirm for the accept
 * button (each called after the dialog is dismissed). DialogButtonListener calls the accept button
 * onAccept, the scale screen's WeighDialogListener implements it as onConfirm: one member.
 */
public interface ConfirmationListener {
    void onCancel();

    void onConfirm();

    default void onAccept() {
        onConfirm();
    }
}
