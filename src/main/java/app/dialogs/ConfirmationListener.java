package app.dialogs;

/**
 * The two buttons of ConfirmationDialog: onCancel for the cancel button, onAccept for the accept
 * button (each called after the dialog is dismissed).
 */
public interface ConfirmationListener {
    void onCancel();

    void onAccept();
}
