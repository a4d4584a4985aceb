// Stand-in for the scale SDK's merged data listener listeners.ScaleDataListener (the body-composition scale's Bluetooth SDK, not served by any registry): a listener of the given kind on a scale manager.
package listeners;

import scale.ScaleManager;

public final class ScaleDataListener {
    public final int kind;
    public final ScaleManager manager;

    public ScaleDataListener(int kind, ScaleManager manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
