/*
 * Holds a private preference file with keys for a last app access date and a token. The token key
 * is set where it is declared, and the date key is set in the constructor.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class RegisterTokenPreferences {

    public final String lastDateKey;
    /** The device's push token, as PushTokenListener stores it. */
    public final String tokenKey = "RegisterTokenPreference_Token";
    public final SharedPreferences prefs;

    public RegisterTokenPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.lastDateKey = "RegisterTokenPreference_LastDateAccessApp";
        this.prefs = context.getSharedPreferences("RegisterTokenPreference", Context.MODE_PRIVATE);
    }

}
