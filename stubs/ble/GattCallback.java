// Stand-in for the scale SDK's GATT callback ble.GattCallback (the body-composition scale's Bluetooth SDK, not served by any registry): the service it reports to.
package ble;

import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

public final class GattCallback extends BluetoothGattCallback {
    public final GattService service;
    public final Context context;

    public GattCallback(GattService service, Context context) {
        this.service = service;
        this.context = context;
    }
}
