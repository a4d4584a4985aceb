/*
 * Wraps a private preference file and a single state key for face recognition, which callers read
 * and write through prefs.
 */
package app.core.storage;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class FaceRecognitionPreferences {

    public final SharedPreferences prefs;
    public final String stateKey;

    public FaceRecognitionPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.stateKey = "FACE_RECOGNITION_STATE_KEY";
        this.prefs = context.getSharedPreferences("FACE_RECOGNITION_PREFERENCES", Context.MODE_PRIVATE);
    }

}
