/*
 * Binds the message and accept button of a simple confirmation dialog and tints the button with
 * themeColor. The constructor binds the views and calls U0, which sets dirty bit 1. P0 then copies
 * and clears the flags under the lock and, when bit 1 is set, applies themeColor as the button's
 * background tint. themeColor is a plain field, so a new value is painted only after bit 1 is set
 * again, as U0 does.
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
 * Binding of layout dialog_simple_confirmation: maps its views by id; themeColor fills the accept button.
 */
public final class DialogSimpleConfirmationBindingImpl extends DialogSimpleConfirmationBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.message, 1);
        viewIds.put(R.id.accept_button, 2);
    }

    public int themeColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public DialogSimpleConfirmationBindingImpl(View root) {
        // viewIds uses slots 1 and 2, so the array size passed is 3.
        this(null, root, e_2.W0(root, 3, null, viewIds));
    }

    private DialogSimpleConfirmationBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (CustomButton) bindings[2]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            acceptButton.setBackgroundTintList(ColorStateList.valueOf(themeColor));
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
            dirtyFlags = 1L;
        }
        X0();
    }
}
