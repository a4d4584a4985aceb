// Bridge: shrunk name of androidx.core.graphics.drawable.DrawableCompat; g = setTint.
package x1;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class a_2 {
    private a_2() {
    }

    public static void g(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
