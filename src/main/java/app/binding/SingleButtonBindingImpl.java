/*
 * Binds the title, message and accept button of a one-button dialog and tints the button with
 * mColor. The constructor fills the fields from slots 1 to 3 of the looked-up array and calls U0,
 * which sets dirty bit 1. P0 copies and clears mDirtyFlags under the lock and applies mColor only
 * when that bit is set.
 */
package app.binding;

import N1.e_2;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Binding of layout dialog_single_button: maps its views by id; mColor fills the accept button.
 */
public final class SingleButtonBindingImpl extends SingleButtonBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.message_text, 2);
        viewIds.put(R.id.accept_button, 3);
    }

    public int mColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    public SingleButtonBindingImpl(View root) {
        // Slots 1 to 3 are used, so the array size passed is 4.
        this(null, root, e_2.W0(root, 4, null, viewIds));
    }

    private SingleButtonBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (CustomButton) bindings[3]);
        root.setTag(null);
        Y0(root);
        U0();
    }


    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            acceptButton.setBackgroundTintList(ColorStateList.valueOf(mColor));
        }
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            // Setting 1 replaces any pending bits, including the initial -1, and leaves S0 true
            // until the next P0.
            mDirtyFlags = 1L;
        }
        X0();
    }
}
