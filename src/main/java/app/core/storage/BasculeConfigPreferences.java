package app.core.storage;

import Df.c0_2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * File and key for a stored Bascule configuration response, private to this app.
 */
public final class BasculeConfigPreferences {

    public final SharedPreferences prefs;
    public final String responseKey;

    public BasculeConfigPreferences(Context context) {
        c0_2.q0(context, "context");

        this.prefs = context.getSharedPreferences("BasculeConfigPreferences", Context.MODE_PRIVATE);
        this.responseKey = "BasculeConfigPreferences_RESPONSE";
    }

}
