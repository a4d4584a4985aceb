// Bridge: invented name for androidx.core.content.IntentCompat.getParcelableExtra and
// androidx.core.os.BundleCompat.getParcelable; hands on to them.
package compat;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;

public final class ParcelableCompat {
    private ParcelableCompat() {
    }

    public static <T> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        return IntentCompat.getParcelableExtra(intent, name, clazz);
    }

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        return BundleCompat.getParcelable(bundle, key, clazz);
    }
}
