// Bridge: shrunk name of androidx.core.content.ContextCompat; a is its lock object (callers only
// read it), b = ContextCompat.getColorStateList.
package t1;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class d_2 {
    public static final Object a = new Object();

    private d_2() {
    }

    public static ColorStateList b(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
