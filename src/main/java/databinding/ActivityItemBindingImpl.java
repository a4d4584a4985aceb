/*
 * Binds the item_activity row: the constructor resolves the title, image, switch and overlay from
 * slots 1 to 4 of the array e_2.W0 returns, then U0 raises both variable bits. setPosition and
 * setListMode each store their value, raise their own dirty bit and call notifyChange and X0. P0
 * later takes and clears the bits but writes nothing to the views, so both values are only kept in
 * the public fields.
 */
package databinding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomCompactSwitch;

/**
 * Binding of layout item_activity: maps its views by id; position (bit 1) and listMode (bit 2) are stored only.
 */
public final class ActivityItemBindingImpl extends ActivityItemBinding {
    /**
     * Maps each view id to its slot in the bindings array, and each number must match the index
     * the private constructor casts. For example, R.id.switch_view at 3 becomes switchView.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.switch_view, 3);
        viewIds.put(R.id.selection_overlay, 4);
    }

    public int position;
    public int listMode;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ActivityItemBindingImpl(View root) {
        this(null, root, e_2.W0(root, 5, null, viewIds));
    }

    private ActivityItemBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (CustomCompactSwitch) bindings[3],
                (View) bindings[4]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        X0();
    }

    @Override
    public void setListMode(int listMode) {
        this.listMode = listMode;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyChange();
        X0();
    }

    @Override
    public void P0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // No binding expressions.
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            // This is true while any bit is set: after setPosition alone the flags are 1, so it
            // stays true until P0 clears them.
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
