// Stand-in for the scale SDK's protocol.ResultDispatcher (the body-composition scale's Bluetooth SDK, not served by any registry): whether results are handed on, the handler they are posted on, and the listener.
package protocol;

import android.os.Handler;
import receivers.ScaleResultListener;

public final class ResultDispatcher {
    public boolean enabled;
    public Handler handler;
    public ScaleResultListener resultListener;
}
