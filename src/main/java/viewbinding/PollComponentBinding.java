package viewbinding;

import N1.e_2;
import android.view.View;
import android.widget.EditText;

/** A poll answer row's binding as the answer click reads it: its free-text input. */
public abstract class PollComponentBinding extends e_2 {
    public final EditText answerInput;

    public PollComponentBinding(Object bindingComponent, View root, EditText answerInput) {
        super(0, root, bindingComponent);
        this.answerInput = answerInput;
    }
}
