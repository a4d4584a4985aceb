/*
 * Text watcher with three behaviours chosen by mode, each expecting owner and ownerTwo of set
 * types; a mismatch fails with ClassCastException on the first edit. Mode 0 rebroadcasts the
 * current poll answer, mode 1 switches a series row to its edited look once, and any other mode
 * debounces saving an exercise note through the holder's shared Timer.
 */
package app.diary;

import trainingbinding.EditSerieItemBinding;

import app.binding.FragmentSingleSelectorBinding;

import app.training.edit.EditSerieParameter;

import app.workout.details.ExerciseHeaderHolder;
import app.workout.details.SaveNoteTask;

import serieedit.SerieEditListener;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import java.util.Timer;

public final class EditWatcher implements TextWatcher {
    public final int mode;
    public final Object owner;
    public final Object ownerTwo;

    public EditWatcher(Object owner, int mode, Object ownerTwo) {
        this.mode = mode;
        this.owner = owner;
        this.ownerTwo = ownerTwo;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        Object obj = ownerTwo;
        Object lifecycle = owner;
        switch (i) {
            case 0:
                if(editable != null) {
                    PollAnswerHolder h = (PollAnswerHolder) lifecycle;
                    FragmentSingleSelectorBinding binding = (FragmentSingleSelectorBinding) obj;
                    QuestionAndAnswer qestionAndAnswer = (QuestionAndAnswer) h.collectAnswer();
                    if(qestionAndAnswer != null) {
                        Context context = binding.getRoot().getContext();
                        // Sent only when a radio answer is checked; setPackage limits delivery to
                        // receivers in this app's own package.
                        Intent intent = new Intent("com.Zaltalin.TgApp.CHECK_POLL");
                        intent.setPackage(context.getPackageName());
                        intent.putExtra("POLL_ANSWERS", qestionAndAnswer);
                        context.sendBroadcast(intent);
                    }
                }
                return;
            case 1:
                EditSerieItemBinding ph = (EditSerieItemBinding) lifecycle;
                ph.viewHiddenOnEdit.setVisibility(View.GONE);
                int color = ((EditSerieParameter) obj).tintColor;
                ph.tintedBackground.setBackgroundColor(color);
                ph.viewShownOnEdit.setVisibility(View.VISIBLE);
                // Removing the watcher makes the style switch happen on the first edit only; later
                // edits leave the row as it is.
                ph.valueInput.removeTextChangedListener(this);
                return;
            default:

                ExerciseHeaderHolder viewHolder = (ExerciseHeaderHolder) lifecycle;

                // Cancelling the old timer and scheduling anew saves the note 2000 ms after the
                // last change: edits at 0, 0.5 and 1.2 s give one save near 3.2 s.
                Timer timer2 = viewHolder.timer;
                if (timer2 != null) {
                    timer2.cancel();
                }

                // A fresh Timer is needed because a cancelled java.util.Timer cannot schedule
                // again; the task runs on that timer's thread and gets the live Editable, not a
                // copy of its text.
                Timer timer3 = new Timer();
                viewHolder.timer = timer3;
                timer3.schedule(new SaveNoteTask(viewHolder, (SerieEditListener) obj, editable), 2000L);
                return;

        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i10) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i10) {
        int i11 = this.mode;
        Object lifecycle = owner;
        switch (i11) {
            case 0:

                break;
            case 1:

                break;
            default:

                // Cancelling here too stops a pending save during the change itself, before
                // afterTextChanged schedules the next; modes 0 and 1 ignore this callback.
                Timer timer = ((ExerciseHeaderHolder) lifecycle).timer;
                if (timer != null) {
                    timer.cancel();
                    break;
                }
        }
    }
}
