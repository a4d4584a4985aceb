// Stand-in for the scale SDK's timers.ScaleTimer (the body-composition scale's Bluetooth SDK, not served by any registry): the scan timeout of its owner (no scan runs, so it never fires).
package timers;

public final class ScaleTimer {
    public final Object owner;
    public boolean running;

    public ScaleTimer(Object owner) {
        this.owner = owner;
    }

    public ScaleTimer start() {
        running = true;
        return this;
    }

    public void cancel() {
        running = false;
    }
}
