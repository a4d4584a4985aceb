/*
 * Provides a private preference file with two keys, a version entry and a data entry, for a stored
 * exercise bank.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ExercisesBankPreferences {

    public final SharedPreferences prefs;
    public final String versionKey;
    public final String dataKey;

    public ExercisesBankPreferences(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // Mode 0 is Context.MODE_PRIVATE, the same as the named constant used by the sibling
        // holders.
        this.prefs = appContext.getSharedPreferences("ExercisesBankPreferences", 0);
        this.versionKey = "ExercisesBankPreferences_Version";
        this.dataKey = "ExercisesBankPreferences_DATA";
    }

}
