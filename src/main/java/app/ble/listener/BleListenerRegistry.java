package app.ble.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ble.ConnectionCallback;

/**
 * The app-wide list of listeners of the scale's Bluetooth messages, besides the server's own
 * callback; each registered listener hears every message.
 */
public final class BleListenerRegistry {
    public static final BleListenerRegistry instance = new BleListenerRegistry();

    public final List<ConnectionCallback> listeners = new CopyOnWriteArrayList<>();

    private BleListenerRegistry() {
    }
}
