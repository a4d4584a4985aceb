package app.ble;

/** Callback that the scale's Bluetooth server holds for its connection events. */
public interface ConnectionCallback {
    void onEvent();
}
