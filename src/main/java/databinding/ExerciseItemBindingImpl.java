/*
 * Binds the component_exercise_item row: the constructor casts slots 1 and 2 of the three-slot
 * array e_2.W0 returns to the title and the add button, then calls U0. P0 only clears the dirty
 * bits, because the layout has no variables, so the caller sets the views directly.
 */
package databinding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnerix.R;

/**
 * Binding of layout component_exercise_item: maps its views by id.
 */
public final class ExerciseItemBindingImpl extends binding.ExerciseItemBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.button_add, 2);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ExerciseItemBindingImpl(View root) {
        this(null, root, e_2.W0(root, 3, null, viewIds));
    }

    private ExerciseItemBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (FloatingActionButton) bindings[2]);
        root.setTag(null);
        Y0(root);
        U0();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void U0() {
        synchronized (this) {
            // Bit 1 is the only bit used, and S0 reports true from here until the next P0 clears
            // it.
            dirtyFlags = 1L;
        }
        X0();
    }
}
