/*
 * Binds the title, message, accept and cancel views of a confirmation dialog and paints both
 * buttons with one colour. setColor stores the colour and sets dirty bit 1. P0 takes and clears
 * the flags under the lock and, if bit 1 is set, tints the accept button's background and the
 * cancel button's text. U0 is called once by the constructor and resets the flags to 1, so the
 * first P0 paints.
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
 * Binding of layout dialog_confirmation: maps its views by id; color fills the accept button and colours the cancel text.
 */
public final class DialogConfirmationBindingImpl extends DialogConfirmationBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.message_text, 2);
        viewIds.put(R.id.accept_button, 3);
        viewIds.put(R.id.cancel_button, 4);
    }

    public int color;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public DialogConfirmationBindingImpl(View root) {
        // The constructor casts slots 1 to 4 of the returned array, matching viewIds, so the size
        // passed is 5.
        this(null, root, e_2.W0(root, 5, null, viewIds));
    }

    private DialogConfirmationBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (CustomButton) bindings[3],
                (CustomButton) bindings[4]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        X0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setColor call made after this point sets
            // bit 1 again, and the next pass paints it.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            acceptButton.setBackgroundTintList(ColorStateList.valueOf(color));
            cancelButton.setTextColor(color);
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
