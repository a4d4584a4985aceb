/*
 * Binds the item_exercise_row layout: the constructor casts eleven slots of the twelve-slot array
 * e_2.W0 returns and hands them to ExerciseRowBinding. That base class groups the validation time
 * into content, the three detail views into buttonDetail and the root into cardLayout. The actions
 * view is wrapped in its own ExerciseActionsBindingImpl, which resolves and marks its own views.
 * P0 clears only this binding's bits.
 */
package databinding;

import N1.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.R;

/**
 * Binding of layout item_exercise_row: maps its views by id; the info action (view actions) gets
 * its own ExerciseActionsBinding.
 */
public final class ExerciseRowBindingImpl extends ExerciseRowBinding {
    /**
     * Slot numbers must match the casts in the constructor: slot 6 is the included actions root,
     * and slots 8 to 11 feed content and buttonDetail.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.color_bar, 1);
        viewIds.put(R.id.image_preview, 2);
        viewIds.put(R.id.exercise_name, 3);
        viewIds.put(R.id.execution_text, 4);
        viewIds.put(R.id.details, 5);
        viewIds.put(R.id.actions, 6);
        viewIds.put(R.id.image_status, 7);
        viewIds.put(R.id.text_validation_time, 8);
        viewIds.put(R.id.button_detail_frame, 9);
        viewIds.put(R.id.button_detail_card, 10);
        viewIds.put(R.id.button_detail_icon, 11);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    public ExerciseRowBindingImpl(View root) {
        this(null, root, e_2.W0(root, 12, null, viewIds));
    }

    private ExerciseRowBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // The nested actions binding is created as an argument before the base constructor runs,
        // so its own U0 has already raised its bit by the time this row's views are stored.
        super(bindingComponent, root,
                (View) bindings[1],
                (ShapeableImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                new ExerciseActionsBindingImpl((View) bindings[6]),
                (AppCompatImageView) bindings[7],
                (TextView) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (View) bindings[11]);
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
        // No binding expressions; the included actions rebind themselves.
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
            mDirtyFlags = 1L;
        }
        X0();
    }
}
