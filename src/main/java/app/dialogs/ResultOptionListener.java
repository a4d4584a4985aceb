package app.dialogs;

/**
 * Called by a result screen with the index of the option button pressed (0, 1 or 2).
 */
public interface ResultOptionListener {
    void onOptionSelected(int position);
}
