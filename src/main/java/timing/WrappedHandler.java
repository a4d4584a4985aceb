package timing;

import android.os.Handler;

/**
 * Holds the Handler that a TimeSource created.
 */
public final class WrappedHandler {
    public final Handler handler;

    public WrappedHandler(Handler handler) {
        this.handler = handler;
    }
}
