/*
 * Callback contract reporting a changed int value or a reset.
 */
package training;

public interface IntSelectionListener {
    void onReset();

    void onValueChanged(int i);
}
