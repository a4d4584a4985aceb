// Bridge: invented name for androidx.core.content.ContextCompat.getDrawable; hands on to it.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Drawable resolve(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
