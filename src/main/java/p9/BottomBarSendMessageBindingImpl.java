/*
 * Builds the message bar binding from an inflated root view. The static map gives each view id a
 * slot, and the public constructor passes the root, the slot count and the map to W0. The private
 * constructor casts the returned slots into the parent's fields and marks the binding dirty. U0
 * sets one dirty word, S0 tests it and P0 clears it, all under the instance lock.
 */
package p9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;

/**
 * The layout has no expressions: binding only maps its views.
 */
public final class BottomBarSendMessageBindingImpl extends BottomBarSendMessageBinding {
    /**
     * Each id's value is the slot the private constructor reads that view from: message_input is
     * cast from slot 1 and progress_sending from slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_input, 1);
        sViewsWithIds.put(R.id.send_button, 2);
        sViewsWithIds.put(R.id.extra_button, 3);
        sViewsWithIds.put(R.id.alternate_button, 4);
        sViewsWithIds.put(R.id.progress_indicator, 5);
        sViewsWithIds.put(R.id.edit_text_message, 6);
        sViewsWithIds.put(R.id.button_send, 7);
        sViewsWithIds.put(R.id.progress_sending, 8);
    }

    /**
     * The initializer runs after super returns, and U0 in the constructor then overwrites -1 with
     * 0x1, so a new binding reports pending work until P0.
     */
    public long dirtyFlags = -1L;

    public BottomBarSendMessageBindingImpl(View root) {
        // 9 is one past the highest mapped slot, so slots 0 to 8 exist; slot 0 is the one whose
        // tag is cleared below.
        this(root, N1.e_2.W0(root, 9, null, sViewsWithIds));
    }

    private BottomBarSendMessageBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[1], (ImageView) bindings[2], (CustomButton) bindings[3],
                (CustomButton) bindings[4], (ProgressBar) bindings[5], (TextInputEditText) bindings[6],
                (CustomButton) bindings[7], (ProgressBar) bindings[8]);
        ((View) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public final void P0() {
        // The flag word is a long, whose plain writes Java makes neither atomic nor visible across
        // threads; locking on this covers both for P0, S0 and U0.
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
            // Assigns rather than ORs, so any earlier bits are dropped and S0 stays true until the
            // next P0.
            dirtyFlags = 0x1L;
        }
        X0();
    }
}
