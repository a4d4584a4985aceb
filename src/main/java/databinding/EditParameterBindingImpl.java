/*
 * Binds the fragment_edit_parameter dialog: the constructor takes the list and the two buttons
 * from slots 1 to 3 of the array e_2.W0 returns, then calls U0, which raises bit 1. P0 snapshots
 * and clears the bits under the lock and, if bit 1 was set, tints the confirm button with mColor.
 */
package databinding;

import N1.e_2;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Binding of layout fragment_edit_parameter: maps its views by id; mColor fills the confirm button.
 */
public final class EditParameterBindingImpl extends EditParameterBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recycler_view, 1);
        viewIds.put(R.id.btn_confirm, 2);
        viewIds.put(R.id.btn_cancel, 3);
    }

    /**
     * No setter raises a bit for this field, so after assigning it only U0 makes the next P0
     * retint the button.
     */
    public int mColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    public EditParameterBindingImpl(View root) {
        this(null, root, e_2.W0(root, 4, null, viewIds));
    }

    private EditParameterBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1],
                (CustomButton) bindings[2],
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
        // For example, an mColor of 0xFF4CAF50 becomes a ColorStateList holding that one colour
        // for every state.
        if ((flags & 1L) != 0) {
            btnConfirm.setBackgroundTintList(ColorStateList.valueOf(mColor));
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
            mDirtyFlags = 1L;
        }
        X0();
    }
}
