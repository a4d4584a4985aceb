package app.core.storage;

import Df.c0_2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private file and key for the last date the app was accessed.
 */
public final class RegisterTokenPreferences {

    public final String lastDateKey;
    /** The device's push token, as PushTokenListener stores it. */
    public final String tokenKey = "RegisterTokenPreference_Token";
    public final SharedPreferences prefs;

    public RegisterTokenPreferences(Context context) {
        c0_2.q0(context, "context");

        this.lastDateKey = "RegisterTokenPreference_LastDateAccessApp";
        this.prefs = context.getSharedPreferences("RegisterTokenPreference", Context.MODE_PRIVATE);
    }

}
