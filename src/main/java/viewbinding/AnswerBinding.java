package viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

/** Layout answer: one poll answer, its check and (free-text answers) its input in errorView. */
public abstract class AnswerBinding extends PollComponentBinding {
    public final RadioButton answerCheck;
    public final View errorView;
    public final EditText editText;

    public AnswerBinding(Object bindingComponent, View root, RadioButton answerCheck, View errorView, EditText editText) {
        super(bindingComponent, root, editText);
        this.answerCheck = answerCheck;
        this.errorView = errorView;
        this.editText = editText;
    }
}
