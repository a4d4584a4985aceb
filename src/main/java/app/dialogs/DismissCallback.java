package app.dialogs;

/**
 * Called by a one-button dialog after its button dismissed it.
 */
public interface DismissCallback {
    void onDismiss();
}
