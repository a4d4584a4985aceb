package app.ble;

/** Callback that the scale's Bluetooth server holds for its connection events. */
public interface ConnectionCallback {
    void onEvent();

    /** A message the scale sent; ignored unless the callback wants it. */
    default void onMessage(String message) {
    }
}
