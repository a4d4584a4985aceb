/*
 * Keeps a private preference file and the key for a device id; there are no accessors, so callers
 * use prefs directly.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeviceIdPreferences {

    public final SharedPreferences prefs;
    public final String deviceIdKey;

    public DeviceIdPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.deviceIdKey = "DEVICE_ID_FIT";
        this.prefs = context.getSharedPreferences("DEVICE_ID_FIT_PREFERENCES", Context.MODE_PRIVATE);
    }

}
