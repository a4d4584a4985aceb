/*
 * Click handler for one poll answer row that makes it the only selected row, then reports the poll
 * answer by broadcast. It walks every row of the shared PollAnswerHolder, checking the radio
 * button at selectedIndex and unchecking the rest, so the rows act as a single choice. Rows of
 * answer type 1 also get their text field enabled or disabled and their box color set by
 * selection.
 */
package app.diary;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentSingleSelectorBinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import androidx.core.content.ContextCompat;

import viewbinding.PollComponentBinding;

import com.zalnerix.R;

public final class PollSubmitClickListener implements View.OnClickListener {
    public final PollAnswerHolder holder;
    public final int selectedIndex;
    public final PollComponentBinding pollComponentBinding;
    public final FragmentSingleSelectorBinding binding;

    public PollSubmitClickListener(PollAnswerHolder pollAnswerHolder, int i, PollComponentBinding pollComponentBinding, FragmentSingleSelectorBinding fragmentSingleSelectorBinding) {
        this.holder = pollAnswerHolder;
        this.selectedIndex = i;
        this.pollComponentBinding = pollComponentBinding;
        this.binding = fragmentSingleSelectorBinding;
    }


    @Override
    public final void onClick(View view) {
        PollAnswerHolder h = this.holder;
        Intrinsics.checkNotNullParameter(h, "this$0");
        PollComponentBinding pollComponentBinding = this.pollComponentBinding;
        Intrinsics.checkNotNullParameter(pollComponentBinding, "$pollComponentBinding");
        FragmentSingleSelectorBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");

        // With three rows and selectedIndex 1 the radios end unchecked, checked, unchecked; the
        // row count comes from answerViews, which must not exceed the question's answer count.
        for (int i = 0; i < h.answerViews.size(); i++) {
            RadioButton radioButton = ((View) h.answerViews.get(i)).findViewById(R.id.rb_answer);
            radioButton.setChecked(i == this.selectedIndex);
            if (((Answer) h.question.getAnswers().get(i)).getType() == 1) {
                EditText editText = ((View) h.answerViews.get(i)).findViewById(R.id.et_answer);
                int i2 = this.selectedIndex;
                editText.setEnabled(i == i2);
                TextInputLayout textInputLayout = ((View) h.answerViews.get(i)).findViewById(R.id.text_input_answer);
                Context answerContext = ((View) h.answerViews.get(i)).getContext();
                int color;
                // The selected text row stays editable and gets one color resource; every other
                // text row is disabled, gets the other color, and also clears the component's
                // answerInput field.
                if (i == i2) {
                    color = 2131100468;
                } else {
                    pollComponentBinding.answerInput.setText("");
                    color = 2131099771;
                }
                textInputLayout.setBoxBackgroundColor(ContextCompat.getColor(answerContext, color));
            }
        }
        // Collecting after the loop makes the answer reflect the new selection; the intent goes
        // out only when a row is checked, restricted to this app's package.
        QuestionAndAnswer qestionAndAnswer = (QuestionAndAnswer) h.collectAnswer();
        if (qestionAndAnswer != null) {
            Context context = binding.getRoot().getContext();
            Intent intent = new Intent("com.Zaltalin.TgApp.CHECK_POLL");
            intent.setPackage(context.getPackageName());
            intent.putExtra("POLL_ANSWERS", qestionAndAnswer);
            context.sendBroadcast(intent);
        }
    }
}
