// Bridge: invented name for androidx.core.content.ContextCompat.getString; hands on to it.
package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(Context context, int id) {
        return ContextCompat.getString(context, id);
    }
}
