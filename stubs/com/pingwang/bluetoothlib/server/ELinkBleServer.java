// Stand-in for com.pingwang.bluetoothlib.server.ELinkBleServer (the scale's Bluetooth SDK, not served by any registry): the bound service the scale session talks through (V = its callback, d = stop and disconnect).
package com.pingwang.bluetoothlib.server;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.ble.ConnectionCallback;

public class ELinkBleServer extends Service {
    /** The app's callback for scan, connection and data events. */
    public ConnectionCallback V;
    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Stops scanning and drops every connection; no scale is ever reached by the stand-in. */
    public void d() {
        stopSelf();
    }

    public class LocalBinder extends Binder {
        public ELinkBleServer getService() {
            return ELinkBleServer.this;
        }
    }
}
