/*
 * Stores login state as strings in one private preference file. The member id, access token and
 * centers list have setters, but only the id and the token can be read back. The id is kept as its
 * decimal text, so setIdSocio and getIdSocio convert it in each direction.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class LoginPreferences {

    public final String idSocioKey;
    public final String accessTokenKey;
    public final String languageKey;
    public final String centersKey;
    public final String centerIdKey;

    public final SharedPreferences prefs;

    public LoginPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.idSocioKey = "idSocio";
        this.accessTokenKey = "accessToken";
        this.languageKey = "idioma";
        this.centersKey = "CENTERS";
        this.centerIdKey = "idCentro";

        SharedPreferences sharedPreferences = context.getSharedPreferences("PreferenciaLogin", 0);

        // Throws NullPointerException if getSharedPreferences returned null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

        this.prefs = sharedPreferences;
    }

    public final int getIdSocio() {
        // A missing key yields "0", which parses to 0. Stored text that is not a decimal int makes
        // parseInt throw NumberFormatException.
        String string = this.prefs.getString(this.idSocioKey, "0");

        if (string != null) {
            return Integer.parseInt(string);
        }

        return 0;
    }

    public final String getAccessToken() {
        String string = this.prefs.getString(this.accessTokenKey, "");

        return string == null ? "" : string;
    }

    public final void setCenters(String value) {
        this.prefs.edit().putString(this.centersKey, value).apply();
    }

    public final void setIdSocio(int value) {
        // For example, 42 is stored as "42", and getIdSocio turns that back into 42.
        this.prefs.edit().putString(this.idSocioKey, String.valueOf(value)).apply();
    }

    public final void setAccessToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        this.prefs.edit().putString(this.accessTokenKey, value).apply();
    }

}
