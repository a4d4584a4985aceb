/*
 * Binds the intake icon row. The static table maps action_button and icon_view to slots 1 and 2 of
 * the bindings array that the constructor casts. P0 applies mTintColor to the button only when bit
 * 2 is pending. U0 sets bits 1 and 2 (value 3) and then calls X0, and the constructor calls U0, so
 * the first P0 tints the button.
 */
package dietbinding;

import N1.e_2;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Binding of layout item_intake_icon: maps its views by id; mPosition (bit 1) is stored only, mTintColor (bit 2) fills the action button.
 */
public final class ItemDataBinding extends ItemIconBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.action_button, 1);
        viewIds.put(R.id.icon_view, 2);
    }

    public int mPosition;
    public int mTintColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    public ItemDataBinding(View root) {
        this(null, root, e_2.W0(root, 3, null, viewIds));
    }

    private ItemDataBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomButton) bindings[1],
                (ImageView) bindings[2]);
        root.setTag(null);
        Y0(root);
        U0();
    }


    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a bit marked while the
            // binding runs is kept for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 2L) != 0) {
            actionButton.setBackgroundTintList(ColorStateList.valueOf(mTintColor));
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
            mDirtyFlags = 3L;
        }
        X0();
    }
}
