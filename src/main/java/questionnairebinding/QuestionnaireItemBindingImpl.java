/*
 * Builds the questionnaire row binding from its root view. The id map gives each view's slot, and
 * the private constructor casts slots 1 to 3 into the parent's fields and marks the binding dirty.
 * U0 sets one dirty word, S0 tests it and P0 clears it, all under the instance lock.
 */
package questionnairebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.R;

import N1.e_2;

public final class QuestionnaireItemBindingImpl extends QuestionnaireItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.status_text, 1);
        viewIds.put(R.id.questionnaire_name, 2);
        viewIds.put(R.id.iv_questionnaire_answered, 3);
    }

    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public QuestionnaireItemBindingImpl(View root) {
        // 4 covers slots 0 to 3, and slot 0 is the one whose tag is cleared below.
        this(root, e_2.W0(root, 4, null, viewIds));
    }

    private QuestionnaireItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (AppCompatImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        Y0(root);
        U0();
    }


    @Override
    public final void P0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The plain layout binds no expression to color.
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
            // Sets the word to 0x2, so S0 reports true from construction until P0 clears it; none
            // of these methods reads or writes color.
            dirtyFlags = 0x2L;
        }
        X0();
    }
}
