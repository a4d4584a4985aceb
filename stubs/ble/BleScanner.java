// Stand-in for the scale SDK's scanner ble.BleScanner (the body-composition scale's Bluetooth SDK, not served by any registry): holds the context it scans with.
package ble;

import android.content.Context;

public final class BleScanner {
    public final Context context;

    public BleScanner(Context context) {
        this.context = context;
    }
}
