package app.dialogs;

/**
 * An action a result screen runs from its close button or one of its buttons.
 */
public interface ActionCallback {
    void onAction();
}
