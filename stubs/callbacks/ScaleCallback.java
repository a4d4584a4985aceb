// Stand-in for the scale SDK's merged callback class callbacks.ScaleCallback (the body-composition scale's Bluetooth SDK, not served by any registry): a callback of the given kind on its target (scale manager or protocol).
package callbacks;

public final class ScaleCallback {
    public final int kind;
    public final Object target;

    public ScaleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
