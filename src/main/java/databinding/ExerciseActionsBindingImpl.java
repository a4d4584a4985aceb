/*
 * Binds the exercise_actions include: the constructor takes the card and the label from slots 1
 * and 2, then calls U0, which raises bit 1. When P0 finds that bit, it copies textColor to the
 * label. S0 reports whether any bit is pending.
 */
package databinding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.zalnerix.R;

/**
 * Binding of layout exercise_actions: maps its views by id; textColor colours the label.
 */
public final class ExerciseActionsBindingImpl extends ExerciseActionsBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.action_card, 1);
        viewIds.put(R.id.action_text, 2);
    }

    /**
     * Defaults to 0, which as a colour int is fully transparent, so a bind that runs before this
     * field is assigned makes the label text invisible. No setter raises bit 1, so a new value
     * needs U0 before it is applied.
     */
    public int textColor;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public ExerciseActionsBindingImpl(View root) {
        this(null, root, e_2.W0(root, 3, null, viewIds));
    }

    private ExerciseActionsBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialCardView) bindings[1],
                (TextView) bindings[2]);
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
        if ((flags & 1L) != 0) {
            actionText.setTextColor(textColor);
        }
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
