package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.widget.CompoundButtonCompat;

import com.zalnerix.R;

import N1.e_2;

/**
 * Binding of item_center: a row with a check box (a centre or a country code) and a trailing
 * divider. accentColor is the data-binding variable that tints the check box.
 */
public final class CenterItemBinding extends e_2 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.check_box, 1);
        viewIds.put(R.id.trailing_view, 2);
    }

    public final CheckBox checkBox;
    public final View trailingView;
    public int accentColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public CenterItemBinding(View root) {
        this(root, e_2.W0(root, 3, null, viewIds));
    }

    private CenterItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.checkBox = (CheckBox) bindings[1];
        this.trailingView = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        X0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0) {
            CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(accentColor));
        }
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            dirtyFlags = 0x3L;
        }
        X0();
    }
}
