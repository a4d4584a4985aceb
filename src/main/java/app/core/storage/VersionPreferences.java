package app.core.storage;

import Df.c0_2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private file and key holding the main version name.
 */
public final class VersionPreferences {
    public final String versionNameKey;
    public final SharedPreferences prefs;

    public VersionPreferences(Context context) {
        c0_2.q0(context, "context");
        this.versionNameKey = "mainVersionName";
        this.prefs = context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE);
    }

}
