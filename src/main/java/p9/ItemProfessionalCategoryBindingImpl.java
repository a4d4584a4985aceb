/*
 * Creates the category row binding from its root view. The id map gives the slot each view is read
 * from, and the cast views go to the parent's fields. One dirty word, guarded by the instance
 * lock, is set by U0, tested by S0 and cleared by P0.
 */
package p9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerix.R;

/**
 * The layout has no expressions: binding only maps its views.
 */
public final class ItemProfessionalCategoryBindingImpl extends ItemProfessionalCategoryBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_professional_category_name, 1);
        sViewsWithIds.put(R.id.iv_professional_category_card, 2);
    }

    public long dirtyFlags = -1L;

    public ItemProfessionalCategoryBindingImpl(View root) {
        // Size 3 covers slots 0 to 2: the two mapped views plus slot 0, whose tag the private
        // constructor clears.
        this(root, N1.e_2.W0(root, 3, null, sViewsWithIds));
    }

    private ItemProfessionalCategoryBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean S0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void U0() {
        synchronized (this) {
            // Replaces the initial -1 during construction, so S0 reads true until P0 stores 0.
            dirtyFlags = 0x1L;
        }
        X0();
    }
}
