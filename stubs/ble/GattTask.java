// Stand-in for the scale SDK's task ble.GattTask (the body-composition scale's Bluetooth SDK, not served by any registry): a task of the given kind on a GATT service.
package ble;

public final class GattTask {
    public final int kind;
    public final GattService service;

    public GattTask(int kind, GattService service) {
        this.kind = kind;
        this.service = service;
    }
}
