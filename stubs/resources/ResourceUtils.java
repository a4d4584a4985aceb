// Bridge: invented name for androidx.core.content.res.ResourcesCompat.getFont; hands on to it.
package resources;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
