/*
 * Keeps the poll's submit button in step with answers that arrive by broadcast. On a matching
 * intent it records the answer in the adapter's answers map, recomputes the adapter's shared
 * submitEnabled flag, and pushes that flag to the submit row's button if one has been created. The
 * adapter owns all of this state and creates the receiver with itself.
 */
package app.poll.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.diary.actions.PollHolderListener;

import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import x5.B_2;

public final class PollAnswerReceiver extends BroadcastReceiver {
    public final PollResultAdapter adapter;

    public PollAnswerReceiver(PollResultAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Only intents with this exact action are handled; anything else, including a null intent,
        // is ignored.
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "com.Zaltalin.TgApp.CHECK_POLL")) {
            QuestionAndAnswer answer = (QuestionAndAnswer) B_2.o0(intent, "POLL_ANSWERS", QuestionAndAnswer.class);
            PollResultAdapter adapter = this.adapter;
            if (answer != null) {
                // Answers are keyed by question id, so a second answer to the same question
                // replaces the first.
                adapter.answers.put(answer.getIdQuestion(), answer);
                // Submit is enabled only once every question has an answer.
                Iterator<Question> iterator = adapter.pollData.getPollDataItem().getQuestions().iterator();
                // Every question is checked; with zero questions the flag stays true and submit is
                // enabled.
                boolean z = true;
                while (iterator.hasNext()) {
                    Question question = iterator.next();
                    if (adapter.answers.get(question.getIdQuestion()) == null) {
                        z = false;
                    }
                }
                AtomicBoolean submitEnabled = adapter.submitEnabled;
                submitEnabled.set(z);
                PollHolderListener activeHolder = adapter.activeHolder;
                if (activeHolder != null) {
                    boolean enabled = submitEnabled.get();
                    ((PollSubmitViewHolder) activeHolder).binding.button.setEnabled(enabled);
                }
                return;
            }
            // A matching broadcast with no readable answer disables submit until a later answer
            // enables it again.
            adapter.submitEnabled.set(false);
            PollHolderListener activeHolder = adapter.activeHolder;
            if (activeHolder != null) {
                boolean enabled = adapter.submitEnabled.get();
                ((PollSubmitViewHolder) activeHolder).binding.button.setEnabled(enabled);
            }
        }
    }
}
