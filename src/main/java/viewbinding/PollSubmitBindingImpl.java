/*
 * Binds the poll submit dialog: a static table maps the label and button ids to entries 1 and 2,
 * the constructor casts those entries of the array made from root, and a dirty-bit field tracks
 * whether a rebind is pending.
 */
package viewbinding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;

/** Binding of layout dialog_poll_submit: maps its views by id; pollId and selectedIndex as the adapter sets them. */
public final class PollSubmitBindingImpl extends PollSubmitBinding {
    /**
     * Shared by every instance; it is filled once in the static block before any constructor runs.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.label, 1);
        viewIds.put(R.id.button, 2);
    }

    public int pollId;
    public int selectedIndex;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public PollSubmitBindingImpl(View root) {
        this(null, root, e_2.W0(root, 3, null, viewIds));
    }

    private PollSubmitBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (CustomButton) bindings[2]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        synchronized (this) {
            // Clearing every bit makes S0 report nothing pending until U0 runs again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean S0() {
        synchronized (this) {
            // True at -1 before the first reset, at 3 after U0, false at 0 after P0.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            // Value 3 sets the two low bits, so S0 reports pending changes.
            dirtyFlags = 3L;
        }
        X0();
    }
}
