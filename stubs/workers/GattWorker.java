// Stand-in for the scale SDK's workers.GattWorker (the body-composition scale's Bluetooth SDK, not served by any registry): the worker that sends a GATT service's queue (nothing to send: no device).
package workers;

import ble.GattService;

public final class GattWorker {
    public final GattService service;
    public final int kind;
    public boolean running;

    public GattWorker(GattService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    public void start() {
        running = true;
    }
}
