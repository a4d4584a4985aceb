/*
 * Fills ExerciseDetailsBinding from the array that e_2.W0 builds over the 14 slots described by
 * viewIds, and keeps a dirtyFlags word guarded by the instance lock. P0 clears the flags, S0
 * reports whether any remain, and U0 replaces them with 0x2 before calling X0. The constructor
 * calls U0 last, after Y0(root), so the flags leave construction at 0x2 rather than -1.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.R;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

/** Binds content_exercise_details: slot 0 is the root, the views follow in the order of viewIds. */
public final class ExerciseDetailsBindingImpl extends ExerciseDetailsBinding {

    /**
     * Keys are view ids and values are the array slots 1 to 13 that the constructor casts. A new
     * view needs an entry here, a matching cast, and a larger count passed to W0 so its slot fits
     * in the array.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_collapse, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.button_chevron, 3);
        viewIds.put(R.id.image_link, 4);
        viewIds.put(R.id.ly_execution, 5);
        viewIds.put(R.id.tv_execution_name, 6);
        viewIds.put(R.id.exercise_view, 7);
        viewIds.put(R.id.tv_exercise_name, 8);
        viewIds.put(R.id.tv_underlined, 9);
        viewIds.put(R.id.player_component, 10);
        viewIds.put(R.id.machine_view, 11);
        viewIds.put(R.id.tv_machine_name, 12);
        viewIds.put(R.id.im_machine, 13);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ExerciseDetailsBindingImpl(View root) {
        // 14 covers slot 0 for the root plus the slots 1 to 13 listed in viewIds.
        this(null, root, N1.e_2.W0(root, 14, null, viewIds));
    }

    private ExerciseDetailsBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot's id; a layout with another view
        // type there fails here with ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (PlayerExerciseComponent) bindings[10], (View) bindings[11], (TextView) bindings[12], (AppCompatImageView) bindings[13]);
        ((LinearLayout) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    /** The tint the header's rows take; it binds no view of this layout itself. */
    @Override
    public final void setColor(int color) {
        // Only the field is written; dirtyFlags keeps its value and X0 is not called.
        this.color = color;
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
            // Assigns rather than ORs, so any bits pending before are replaced by 0x2.
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
