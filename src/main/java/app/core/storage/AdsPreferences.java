/*
 * Opens a private preference file and reads an ads id string from it, returning a non-null value.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdsPreferences {

    public final SharedPreferences prefs;
    public final String idAdsKey;

    public AdsPreferences(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.prefs = appContext.getSharedPreferences("AdsPreferences", 0);
        this.idAdsKey = "AdsPreferences_IdAdsString";
    }

    public final String getIdAds() {
        String id = this.prefs.getString(this.idAdsKey, "");
        // An absent key already yields the "" default, and the null check means callers never
        // receive null.
        return id == null ? "" : id;
    }

}
