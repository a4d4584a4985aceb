// Bridge: invented name for androidx.core.os.BundleCompat.getParcelable; hands on to it.
package app.bundle;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        return BundleCompat.getParcelable(bundle, key, clazz);
    }
}
