// Bridge: invented name for androidx.core.content.ContextCompat (its lock object, which callers only read) with ContextCompat.getColorStateList; hands on to it.
package colors;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;

public final class ContextHolder {
    private ContextHolder() {
    }

    public static final Object INSTANCE = new Object();

    public static final Object instance = new Object();

    public static final Object lock = new Object();

    public static ColorStateList tintListOf(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
