// Stand-in for the scale SDK's Bluetooth manager ble.BleManager (the body-composition scale's Bluetooth SDK, not served by any registry): the shared context, adapter, scale listeners and state receiver.
package ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import java.util.List;

public final class BleManager {
    private static BleManager instance;

    public Context context;
    public BluetoothAdapter adapter;
    public List<Object> listeners;
    public BroadcastReceiver stateReceiver;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    /** The broadcasts the state receiver listens to: the adapter switching on or off. */
    public static IntentFilter createIntentFilter() {
        return new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    }
}
