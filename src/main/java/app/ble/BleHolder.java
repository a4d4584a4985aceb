package app.ble;

/**
 * Holds the scale's bound Bluetooth server (an ELinkBleServer) for the posted actions that reach
 * the server's callback on the main thread.
 */
public final class BleHolder {
    public final Object server;

    public BleHolder(Object server) {
        this.server = server;
    }
}
