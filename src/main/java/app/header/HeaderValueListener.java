package app.header;

/**
 * Adds a value-change callback. The value's type is the listener's type argument (raw users receive an Object).
 */
public interface HeaderValueListener<T> extends HeaderListener {
    void onValueChanged(T obj);
}
