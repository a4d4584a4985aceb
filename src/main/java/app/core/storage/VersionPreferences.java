/*
 * Keeps a private preference file and the key for a main version name, used through the public
 * prefs field.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class VersionPreferences {
    public final String versionNameKey;
    public final SharedPreferences prefs;

    public VersionPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.versionNameKey = "mainVersionName";
        // MODE_PRIVATE limits the file to this app.
        this.prefs = context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE);
    }

}
