/*
 * Builds ExerciseHeaderBinding from the 17-slot array that e_2.W0 returns for viewIds, and keeps
 * one binding variable, mColor, whose changes travel through mDirtyFlags. setColor stores the
 * colour, sets bit 1 and calls X0. P0 copies and clears the flags under the lock and, if bit 1 was
 * set, applies mColor to the tab indicator. U0, run at the end of the constructor, sets bit 1, so
 * the first P0 applies whatever mColor holds, which is 0 if setColor was never called.
 */
package binding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;

/**
 * Binding of layout content_exercise_observations: maps its views by id; the colour set with setColor tints the tab indicator.
 */
public final class ExerciseHeaderBindingImpl extends ExerciseHeaderBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_description, 2);
        viewIds.put(R.id.im_muscle, 3);
        viewIds.put(R.id.im_muscle_icon, 4);
        viewIds.put(R.id.tv_group_muscle, 5);
        viewIds.put(R.id.tv_group_muscle_value, 6);
        viewIds.put(R.id.ly_group_muscle, 7);
        viewIds.put(R.id.placeholder_view, 8);
        viewIds.put(R.id.images_view, 9);
        viewIds.put(R.id.tab_layout_tabs_fragment, 10);
        viewIds.put(R.id.first_tab_content, 11);
        viewIds.put(R.id.second_tab_content, 12);
        viewIds.put(R.id.text_observations, 13);
        viewIds.put(R.id.edit_observations, 14);
        viewIds.put(R.id.counter, 15);
        viewIds.put(R.id.overlay, 16);
    }

    public int mColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long mDirtyFlags = -1L;

    public ExerciseHeaderBindingImpl(View root) {
        // 17 is slot 0 for the root plus the sixteen ids 1 to 16 in viewIds.
        this(null, root, e_2.W0(root, 17, null, viewIds));
    }

    private ExerciseHeaderBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (LinearLayout) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                (TabLayout) bindings[10],
                (View) bindings[11],
                (View) bindings[12],
                (TextView) bindings[13],
                (EditText) bindings[14],
                (TextView) bindings[15],
                (View) bindings[16]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void setColor(int color) {
        // The flag is a single bit and P0 reads mColor only when it runs. For example,
        // setColor(red) then setColor(blue) before P0 runs paints the indicator blue once.
        mColor = color;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        X0();
    }

    @Override
    public void P0() {
        long flags;
        // The flags are copied and cleared in one locked block. A setColor that lands after this
        // block sets bit 1 again, and the next P0 picks it up.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            // Runs outside the lock and works from the copied flags, not from mDirtyFlags.
            tabLayoutTabsFragment.setSelectedTabIndicatorColor(mColor);
        }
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
            // Assigns rather than ORs: bits pending before are replaced by bit 1, the one bit that
            // P0 tests.
            mDirtyFlags = 1L;
        }
        X0();
    }
}
