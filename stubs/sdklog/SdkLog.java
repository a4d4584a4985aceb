// Stand-in for the scale SDK's logger sdklog.SdkLog (the body-composition scale's Bluetooth SDK, not served by any registry): hands on to android.util.Log.
package sdklog;

import android.util.Log;

public final class SdkLog {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
