package viewbinding;

import N1.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import com.zalnerix.R;

/** Binding of layout answer: maps its views by id; pollId is the poll the row belongs to. */
public final class AnswerBindingImpl extends AnswerBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rb_answer, 1);
        viewIds.put(R.id.text_input_answer, 2);
        viewIds.put(R.id.et_answer, 3);
    }

    public int pollId;
    // Pending-change bits; -1 marks everything dirty until the first bind.
    public long dirtyFlags = -1L;

    public AnswerBindingImpl(View root) {
        this(null, root, e_2.W0(root, 4, null, viewIds));
    }

    private AnswerBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioButton) bindings[1], (View) bindings[2], (EditText) bindings[3]);
        root.setTag(null);
        Y0(root);
        U0();
    }

    @Override
    public void P0() {
        synchronized (this) {
            dirtyFlags = 0;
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
