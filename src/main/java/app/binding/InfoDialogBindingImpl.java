/*
 * Binds the message and action button of an info dialog and colours the button from two fields,
 * each with its own dirty bit. U0 sets the flags to 3, binary 11, so the next P0 applies both
 * colours. P0 copies and clears the flags under the lock, then tests each bit on its own.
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
 * Binding of layout fragment_info_dialog: maps its views by id; primaryColor fills the action button (bit 1), secondaryColor colours its text (bit 2).
 */
public final class InfoDialogBindingImpl extends InfoDialogBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.message_text, 1);
        viewIds.put(R.id.action_button, 2);
    }

    public int primaryColor;
    public int secondaryColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public InfoDialogBindingImpl(View root) {
        this(null, root, e_2.W0(root, 3, null, viewIds));
    }

    private InfoDialogBindingImpl(Object bindingComponent, View root, Object[] bindings) {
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
        // With flags 3, 3 & 1 is 1 and 3 & 2 is 2, so both branches run; with flags 2, only the
        // text colour changes and the background tint stays.
        if ((flags & 1L) != 0) {
            actionButton.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        }
        if ((flags & 2L) != 0) {
            actionButton.setTextColor(secondaryColor);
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
            dirtyFlags = 3L;
        }
        X0();
    }
}
