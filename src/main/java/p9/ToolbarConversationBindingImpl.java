/*
 * Builds the conversation toolbar binding from its root view. The id map assigns each view a slot,
 * and the private constructor casts slots 1 to 6 into the parent's fields, clears slot 0's tag and
 * marks the binding dirty. The dirty word is set by U0, tested by S0 and cleared by P0, all under
 * the instance lock.
 */
package p9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.R;

/**
 * The layout has no expressions: binding only maps its views.
 */
public final class ToolbarConversationBindingImpl extends ToolbarConversationBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_toolbar_conversation_action, 1);
        sViewsWithIds.put(R.id.toolbar_conversation_indicator, 2);
        sViewsWithIds.put(R.id.tv_toolbar_conversation_name, 3);
        sViewsWithIds.put(R.id.tv_toolbar_conversation_type_professional, 4);
        sViewsWithIds.put(R.id.iv_toolbar_conversation_avatar, 5);
        sViewsWithIds.put(R.id.iv_toolbar_conversation_online_status, 6);
    }

    public long dirtyFlags = -1L;

    public ToolbarConversationBindingImpl(View root) {
        // 7 is one past the highest mapped slot, 6, so the array has room for slot 0 too.
        this(root, N1.e_2.W0(root, 7, null, sViewsWithIds));
    }

    private ToolbarConversationBindingImpl(View root, Object[] bindings) {
        // Slots 1, 2 and 6 are cast only to View, matching the parent's field types.
        super(null, root, (View) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (ShapeableImageView) bindings[5], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        Y0(root);
        U0();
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
            // Overwrites the -1 from the initializer during construction, so S0 reads true until
            // P0 stores 0.
            dirtyFlags = 0x1L;
        }
        X0();
    }
}
