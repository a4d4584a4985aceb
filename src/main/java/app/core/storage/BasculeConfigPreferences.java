/*
 * Pairs a private preference file with the key for a stored response, which callers read and write
 * through the public prefs field.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class BasculeConfigPreferences {

    public final SharedPreferences prefs;
    public final String responseKey;

    public BasculeConfigPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // MODE_PRIVATE keeps the file readable only by this app.
        this.prefs = context.getSharedPreferences("BasculeConfigPreferences", Context.MODE_PRIVATE);
        this.responseKey = "BasculeConfigPreferences_RESPONSE";
    }

}
