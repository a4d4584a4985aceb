// Bridge: shrunk class merging androidx.core helpers (IntentCompat, BundleCompat, ContextCompat)
// with kotlin.text.capitalize; each method hands on to the real one.
package x5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class B_2 {
    private B_2() {
    }

    /** kotlin.text.capitalize */
    @SuppressWarnings("deprecation")
    public static String L(String text) {
        return StringsKt.capitalize(text);
    }

    /** BundleCompat.getParcelable */
    public static <T> T n0(Bundle bundle, String key, Class<T> clazz) {
        return BundleCompat.getParcelable(bundle, key, clazz);
    }

    /** IntentCompat.getParcelableExtra */
    public static <T> T o0(Intent intent, String name, Class<T> clazz) {
        return IntentCompat.getParcelableExtra(intent, name, clazz);
    }

    /** IntentCompat.getParcelableArrayListExtra */
    public static <T> ArrayList<T> p0(Intent intent, String name, Class<? extends T> clazz) {
        return IntentCompat.getParcelableArrayListExtra(intent, name, clazz);
    }

    /** ContextCompat.getString */
    public static String r0(Context context, int resId) {
        return ContextCompat.getString(context, resId);
    }
}
