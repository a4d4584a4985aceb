/*
 * Binds the layout_health_test_options panel. The constructor casts slots 1 to 5 of the array from
 * W0 into the panel's views, then U0 marks both colour bits dirty and calls X0. P0 takes the
 * pending bits under the lock and applies only the colours whose bits are set. S0 reports whether
 * any bit is still pending.
 */
package app.healthtest.databinding;

import N1.e_2;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;

/**
 * Binding of layout layout_health_test_options: maps its views by id; mPrimaryColor (bit 1) fills the add button, mSecondaryColor (bit 2) colours the other two buttons' text.
 */
public final class LayoutHealthTestOptionsBindingImpl extends LayoutHealthTestOptionsBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_description, 2);
        viewIds.put(R.id.btn_import_test, 3);
        viewIds.put(R.id.btn_manual_register, 4);
        viewIds.put(R.id.btn_add_test, 5);
    }

    public int mPrimaryColor;
    public int mSecondaryColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    /**
     * Array size 6 covers slots 0 to 5, and the casts read slots 1 to 5.
     */
    public LayoutHealthTestOptionsBindingImpl(View root) {
        this(null, root, e_2.W0(root, 6, null, viewIds));
    }

    private LayoutHealthTestOptionsBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (CustomButton) bindings[3],
                (CustomButton) bindings[4],
                (CustomButton) bindings[5]);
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
        // Both colour fields are plain public ints, so writing one sets no bit. A new colour shows
        // only after U0 or something else marks its bit.
        if ((flags & 1L) != 0) {
            btnAddTest.setBackgroundTintList(ColorStateList.valueOf(mPrimaryColor));
        }
        if ((flags & 2L) != 0) {
            btnImportTest.setTextColor(mSecondaryColor);
            btnManualRegister.setTextColor(mSecondaryColor);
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
            // The value 3 sets bits 1 and 2, so the next P0 applies both colours again.
            mDirtyFlags = 3L;
        }
        X0();
    }
}
