package app.header;

/**
 * Adds a value-change callback. The value is untyped, so receivers must cast it.
 */
public interface HeaderValueListener extends HeaderListener {
    void onValueChanged(Object obj);
}
