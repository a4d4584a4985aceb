/*
 * Binds weight_item's four views by id and keeps pending-change bits like the other bindings,
 * though its binding pass touches no view.
 */
package healthbinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnerix.R;

import N1.e_2;

public final class WeightItemBindingImpl extends WeightItemBinding {
    /**
     * The numbers 1 to 4 are the array indexes the private constructor casts to the date, scale,
     * value and click views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.date_text, 1);
        viewIds.put(R.id.scale_text, 2);
        viewIds.put(R.id.value_text, 3);
        viewIds.put(R.id.click_target, 4);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public WeightItemBindingImpl(View root) {
        this(root, e_2.W0(root, 5, null, viewIds));
    }

    private WeightItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }


    @Override
    public final void P0() {
        // Clearing under the lock means S0 answers false until U0 marks the binding again.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The plain layout binds no expression to selectedIndex.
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
            // Sets bit 2, so S0 turns true; P0 clears the bits without testing which one is set.
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
