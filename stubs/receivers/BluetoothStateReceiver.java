// Stand-in for the scale SDK's receivers.BluetoothStateReceiver (the body-composition scale's Bluetooth SDK, not served by any registry): the adapter on/off receiver the BLE manager registers (the stand-in has no scan to stop or restart).
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import ble.BleManager;

public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final BleManager manager;

    public BluetoothStateReceiver(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
