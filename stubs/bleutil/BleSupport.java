// Stand-in for the scale SDK's helper bleutil.BleSupport (the body-composition scale's Bluetooth SDK, not served by any registry): its shared instance only.
package bleutil;

public final class BleSupport {
    private static BleSupport instance;

    public static synchronized BleSupport getInstance() {
        if (instance == null) {
            instance = new BleSupport();
        }
        return instance;
    }
}
