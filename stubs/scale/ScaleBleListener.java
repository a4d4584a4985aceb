// Stand-in for the scale SDK's scale.ScaleBleListener (the body-composition scale's Bluetooth SDK, not served by any registry): the BLE manager's listener for one scale manager.
package scale;

public final class ScaleBleListener {
    public final ScaleManager manager;

    public ScaleBleListener(ScaleManager manager) {
        this.manager = manager;
    }
}
