package app.questionnaire2;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.ItemFormCheckEdittextBinding;

/**
 * The check box of an option that takes a comment: checked, its comment field opens (white box);
 * unchecked, it closes; the question's answers are collected again.
 */
public final class CheckTextListener implements CompoundButton.OnCheckedChangeListener {
    public final ItemFormCheckEdittextBinding binding;
    public final CheckTextQuestionHandler handler;
    public final int index;
    public final EditText comment;
    public final Context context;

    public CheckTextListener(ItemFormCheckEdittextBinding binding, CheckTextQuestionHandler handler, int index, EditText comment, Context context) {
        this.binding = binding;
        this.handler = handler;
        this.index = index;
        this.comment = comment;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        comment.setEnabled(isChecked);
        ((TextInputLayout) binding.optionForm).setBoxBackgroundColor(ContextCompat.getColor(context, isChecked ? 2131100468 : 2131099771));
        handler.collect(context);
    }
}
