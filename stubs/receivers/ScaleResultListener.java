// Stand-in for the scale SDK's merged result listener receivers.ScaleResultListener (the body-composition scale's Bluetooth SDK, not served by any registry): a listener of the given kind on a scale manager.
package receivers;

import scale.ScaleManager;

public final class ScaleResultListener {
    public final int kind;
    public final ScaleManager manager;

    public ScaleResultListener(int kind, ScaleManager manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
