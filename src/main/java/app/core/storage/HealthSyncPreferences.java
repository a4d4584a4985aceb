/*
 * Holds two timestamp keys, one for last sync and one for health data sync, in a private
 * preference file.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class HealthSyncPreferences {

    public final SharedPreferences prefs;
    public final String lastSyncKey;
    public final String healthSyncKey;

    public HealthSyncPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.lastSyncKey = "LAST_SYNC_TIMESTAMP";
        this.healthSyncKey = "HEALTH_DATA_SYNC_TIMESTAMP";
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences("HEALTH_SYNC_PREFERENCES", 0);
    }

}
