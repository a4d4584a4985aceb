/*
 * Two-method callback for a header, called on its action and on dismissal.
 */
package app.header;

public interface HeaderListener {
    void onAction();

    void onDismiss();
}
