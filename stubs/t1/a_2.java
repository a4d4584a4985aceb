// Bridge: shrunk name of a androidx.core.content.ContextCompat helper; b = ContextCompat.getDrawable.
package t1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
