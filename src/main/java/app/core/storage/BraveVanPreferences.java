/*
 * Holds two keys, one for a completed state and one for a finish-later state, inside a private
 * preference file.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class BraveVanPreferences {

    public final SharedPreferences prefs;
    public final String completeKey;
    public final String finishLaterKey;

    public BraveVanPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.completeKey = "COMPLETE_ASSISTANT_KEY";
        this.finishLaterKey = "FINISH_LATER_ASSISTANT_KEY";
        // The keys are plain constants, so the order of these assignments relative to opening the
        // file does not matter.
        this.prefs = context.getSharedPreferences("INDUCTION_ASSISTANT_PREFERENCES", Context.MODE_PRIVATE);
    }

}
