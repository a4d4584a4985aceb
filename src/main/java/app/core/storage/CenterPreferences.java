/*
 * Exposes a private preference file and one key for a scroll-to-contact value, leaving all reads
 * and writes to callers.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class CenterPreferences {

    public final SharedPreferences preferences;
    public final String scrollToContactKey;

    public CenterPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Any instance built with this file name sees the same stored data as every other
        // instance.
        this.preferences = context.getSharedPreferences("CenterLocalPreferences", Context.MODE_PRIVATE);
        this.scrollToContactKey = "CenterLocalPreferences_ScrollToContact";
    }

}
