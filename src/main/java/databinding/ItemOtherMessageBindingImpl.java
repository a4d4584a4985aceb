/*
 * Gets the four bubble views from e_2.W0 with the viewIds table and passes them to
 * ItemOtherMessageBinding. P0 applies tintColor as tvMessage's background tint whenever flag bit 1
 * is set; U0 and notifyTintColorChanged set that bit, and every access to the flag word holds the
 * instance lock.
 */
package databinding;

import N1.e_2;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalnerix.R;

/**
 * Binding of layout item_output_message: maps its views by id; tintColor tints the message bubble.
 */
public final class ItemOtherMessageBindingImpl extends ItemOtherMessageBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_avatar, 1);
        viewIds.put(R.id.media_container, 2);
        viewIds.put(R.id.tv_message, 3);
        viewIds.put(R.id.tv_date, 4);
    }

    /**
     * Writing this field marks nothing dirty; notifyTintColorChanged must follow for P0 to apply
     * it.
     */
    public int tintColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ItemOtherMessageBindingImpl(View root) {
        // 5 is one more than the highest slot, 4, in viewIds.
        this(null, root, e_2.W0(root, 5, null, viewIds));
    }

    private ItemOtherMessageBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    public void notifyTintColorChanged() {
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
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // For example, tintColor 0xFF00FF00 followed by notifyTintColorChanged leaves flags at 1;
        // 1 & 1 is nonzero, so the bubble gets an opaque green tint.
        if ((flags & 1L) != 0) {
            tvMessage.setBackgroundTintList(ColorStateList.valueOf(tintColor));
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
