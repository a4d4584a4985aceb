/*
 * Ties an option's comment field to CheckTextQuestionHandler: only afterTextChanged acts, calling
 * collect, which rereads the listed rows' check boxes and comments rather than just the edited
 * text, then broadcasts for the finish button.
 */
package app.questionnaire2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/** A comment field of an option: each change collects the question's answers again. */
public final class CommentTextWatcher implements TextWatcher {
    public final CheckTextQuestionHandler handler;
    public final Context context;

    public CommentTextWatcher(CheckTextQuestionHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The comment of an unchecked row is dropped by collect.
        handler.collect(context);
    }
}
