// Stand-in for the scale SDK's scale.ScaleManager (the body-composition scale's Bluetooth SDK, not served by any registry): holds the scale's protocol and listeners; no device is ever found, so the connection state and readings reach the app's listeners only through onStatus / onWeight.
package scale;

import ble.BleScanner;
import callbacks.ScaleCallback;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import protocol.ScaleProtocol;

public final class ScaleManager {
    public final Object[] args;
    public ScaleCallback stateCallback;
    public ScaleBleListener bleListener;
    public BleScanner scanner;
    public ScaleProtocol protocol;
    public Function1<? super Float, Unit> weightListener;
    public Function1<? super Boolean, Unit> statusListener;
    public Object pendingDevice;
    public boolean working;
    public boolean prepared;
    public boolean scanning;
    /** Messages sent to the manager's handler, in order (delayed ones too). */
    public final List<Integer> messages = new ArrayList<>();

    public ScaleManager(Object[] args) {
        this.args = args;
    }

    public void prepare() {
        prepared = true;
    }

    public void startScanning() {
        scanning = true;
    }

    public void stopScanning() {
        scanning = false;
        working = false;
    }

    public void sendMessage(int what) {
        messages.add(what);
    }

    public void sendMessageDelayed(int what, long delayMillis) {
        messages.add(what);
    }

    /** The scale connected (true) or went away (false). */
    public void onStatus(boolean connected) {
        if (statusListener != null) {
            statusListener.invoke(connected);
        }
    }

    /** A weight (kg) the scale shows. */
    public void onWeight(float kilograms) {
        if (weightListener != null) {
            weightListener.invoke(kilograms);
        }
    }
}
