// Bridge: invented name for androidx.core.widget.ImageViewCompat.setImageTintList; hands on to it.
package tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class ImageTint {
    private ImageTint() {
    }

    public static void setTint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
