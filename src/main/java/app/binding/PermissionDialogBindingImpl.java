/*
 * Binds the permission dialog's six views by id and paints only the accept button, from two colour
 * fields that each have their own dirty bit. U0, called by the constructor, sets the flags to 3,
 * so the first P0 applies both colours. P0 copies and clears the flags under the lock and tests
 * each bit on its own. S0 reports whether any bit is still waiting.
 */
package app.binding;

import N1.e_2;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.R;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binding of layout fragment_permission_dialog: maps its views by id; primaryColor fills the accept
 * button (bit 2), secondaryColor colours its text (bit 1).
 */
public final class PermissionDialogBindingImpl extends PermissionDialogBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar_view, 1);
        viewIds.put(R.id.header_view, 2);
        viewIds.put(R.id.message_text, 3);
        viewIds.put(R.id.description_text, 4);
        viewIds.put(R.id.accept_button, 5);
        viewIds.put(R.id.cancel_button, 6);
    }

    public int primaryColor;
    public int secondaryColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public PermissionDialogBindingImpl(View root) {
        // viewIds uses slots 1 to 6, so the size passed is 7; the slot order must match the casts
        // in the constructor below.
        this(null, root, e_2.W0(root, 7, null, viewIds));
    }

    private PermissionDialogBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ToolbarComponent) bindings[1],
                (HeaderDoubleText) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (CustomButton) bindings[5],
                (CustomButton) bindings[6]);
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
        // Here bit 2 drives the background and bit 1 the text, the reverse of the info dialog;
        // with flags 1, only the text colour changes.
        if ((flags & 2L) != 0) {
            acceptButton.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        }
        if ((flags & 1L) != 0) {
            acceptButton.setTextColor(secondaryColor);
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
