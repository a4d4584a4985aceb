/*
 * Gets the nine row views from e_2.W0 with the viewIds table, hands them to IntakeListBinding and
 * keeps a flag word guarded by the instance lock. U0 sets the flags to 1 and calls X0, P0 reads
 * and zeroes them, and S0 reports whether any are set. P0 changes no view, and sectionIndex, a
 * plain int that starts at 0, is not read anywhere here.
 */
package databinding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomCompactSwitch;

/**
 * Binding of layout component_diet_intake: maps its views by id; sectionIndex is the variable the adapter sets (no view reads it).
 */
public final class IntakeListBindingImpl extends IntakeListBinding {
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 9 match the casts in the
     * private constructor, so a new view needs an entry here, a cast there and a larger count in
     * the public constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_intake_type, 1);
        viewIds.put(R.id.tv_diet_menu_note, 2);
        viewIds.put(R.id.tv_intake_kcal, 3);
        viewIds.put(R.id.tv_intake_name, 4);
        viewIds.put(R.id.pb_sync, 5);
        viewIds.put(R.id.switch_intake_menu_diet_validate, 6);
        viewIds.put(R.id.iv_diet_menu_item_intake_status, 7);
        viewIds.put(R.id.ly_item_intake_content, 8);
        viewIds.put(R.id.iv_diet_item_intake_arrow, 9);
    }

    public int sectionIndex;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public IntakeListBindingImpl(View root) {
        // 10 is one more than the highest slot, 9, in viewIds; null is passed as the binding
        // component.
        this(null, root, e_2.W0(root, 10, null, viewIds));
    }

    private IntakeListBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ProgressBar) bindings[5],
                (CustomCompactSwitch) bindings[6],
                (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[8],
                (AppCompatImageView) bindings[9]);
        // U0 runs last, so once built the object has dirtyFlags equal to 1 rather than the initial
        // -1.
        root.setTag(null);
        Y0(root);
        U0();
    }


    @Override
    public void P0() {
        long flags;
        // Reading and zeroing happen together under the lock, so a U0 on another thread cannot
        // slip in between the two steps.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // No binding expressions.
    }

    @Override
    public boolean S0() {
        // Returns true from construction until the first P0: 1 after the constructor's U0, then 0
        // after P0.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            // Plain assignment, not OR, so whatever bits were set before are replaced by 1.
            dirtyFlags = 1L;
        }
        X0();
    }
}
