/*
 * Persists the chosen center's id and name as strings in a private preference file, with getters
 * that never return null. The address and 2FA keys are defined but have no accessors here.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class SelectedCenterPreferences {

    public final String centerIdKey;
    public final String centerNameKey;
    public final String centerAddressKey;
    public final String require2faKey;
    public final SharedPreferences prefs;

    public SelectedCenterPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.centerIdKey = "CENTER_ID";
        this.centerNameKey = "CENTER_NAME";
        this.centerAddressKey = "CENTER_ADDRESS";
        this.require2faKey = "REQUIRE_2FA";

        SharedPreferences sharedPreferences = context.getSharedPreferences("SELECTED_CENTER_PREFERENCES", Context.MODE_PRIVATE);

        // Throws NullPointerException if the file could not be obtained, so every constructed
        // instance has prefs set.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

        this.prefs = sharedPreferences;
    }

    public final String getCenterId() {
        // An absent id yields the "" default; the null check below only guards against a null from
        // getString.
        String centerId = this.prefs.getString(this.centerIdKey, "");

        return centerId == null ? "" : centerId;
    }

    public final String getCenterName() {
        String centerName = this.prefs.getString(this.centerNameKey, "");

        return centerName == null ? "" : centerName;
    }

    public final void setCenterId(String id) {
        // The check reports the parameter as "value", so a null id produces an error message that
        // names value rather than id.
        Intrinsics.checkNotNullParameter(id, "value");

        this.prefs.edit().putString(this.centerIdKey, id).apply();
    }

    public final void setCenterName(String name) {
        Intrinsics.checkNotNullParameter(name, "value");

        this.prefs.edit().putString(this.centerNameKey, name).apply();
    }

}
