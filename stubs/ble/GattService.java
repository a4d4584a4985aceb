// Stand-in for the scale SDK's GATT service ble.GattService (the body-composition scale's Bluetooth SDK, not served by any registry): the settings of the scale's GATT link (fields only; no device is ever connected).
package ble;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import callbacks.ScaleCallback;
import java.util.LinkedList;
import listeners.ScaleDataListener;
import packets.HeartbeatPacket;
import workers.GattWorker;

public final class GattService {
    public String name;
    public long period;
    public LinkedList<Object> queue;
    /** 1 = connected; 3 = disconnected. */
    public int connectionState;
    public long lastActionTime;
    public GattTask timeoutTask;
    public boolean autoReconnect;
    public int mode;
    public String serviceUuid;
    public String[] notifyUuids;
    public String[] writeUuids;
    public Context context;
    public HeartbeatPacket heartbeat;
    public GattCallback gattCallback;
    public GattWorker worker;
    public BluetoothGatt gatt;
    public ScaleCallback connectionListener;
    public ScaleDataListener dataListener;
}
