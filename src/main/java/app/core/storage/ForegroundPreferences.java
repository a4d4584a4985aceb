/*
 * Reads a stored foreground flag from a private preference file; writes go through the public
 * prefs field and key.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ForegroundPreferences {

    public final SharedPreferences prefs;
    public final String inForegroundKey;

    public ForegroundPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.prefs = context.getSharedPreferences("InForegroundPreferences", Context.MODE_PRIVATE);
        this.inForegroundKey = "InForegroundPreferences_InForeground";
    }

    public final boolean isInForeground() {
        // Returns false until some caller has written true under this key.
        return this.prefs.getBoolean(this.inForegroundKey, false);
    }

}
