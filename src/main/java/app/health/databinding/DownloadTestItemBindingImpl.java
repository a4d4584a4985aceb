/*
 * Binds the download_test_item row. The constructor casts slots 1 to 3 of the array from W0 into
 * the date, observation and click views, then U0 sets dirtyFlags to 1 and calls X0. P0 takes the
 * flags and clears them under the lock but binds nothing, and S0 reports whether any flag is still
 * set.
 */
package app.health.databinding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.R;

/**
 * Binding of layout download_test_item: maps its views by id; layoutMode is stored only.
 */
public final class DownloadTestItemBindingImpl extends DownloadTestItemBinding {
    /**
     * The slot numbers here must match the casts in the private constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.date_view, 1);
        viewIds.put(R.id.observation_view, 2);
        viewIds.put(R.id.item_click_view, 3);
    }

    public int layoutMode;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public DownloadTestItemBindingImpl(View root) {
        this(null, root, e_2.W0(root, 4, null, viewIds));
    }

    private DownloadTestItemBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3]);
        root.setTag(null);
        Y0(root);
        U0();
    }


    @Override
    public void P0() {
        long flags;
        // The flags are read and cleared under the same lock U0 takes, so a mark that U0 sets
        // after the clear is kept for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // No binding expressions.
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
