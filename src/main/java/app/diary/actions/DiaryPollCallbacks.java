/*
 * Groups poll callbacks for MainDiaryFragment. The close, skip and send-custom listeners behave
 * the same in every instance, while onAction branches on the mode fixed at construction. Each
 * callback reaches PollsViewModel through the fragment. The skip and send paths first show the
 * loading overlay, so the fragment's binding must already be set.
 */
package app.diary.actions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.MainDiaryBinding;

import app.home.viewmodel.DurationDialogFragment;
import app.home.viewmodel.PollsViewModel;

import app.dialogs.ActionCallback;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.polls.OnClickClose;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.OnSkipPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.diary.ui.MainDiaryFragment;

/**
 * Poll-related callbacks for MainDiaryFragment; the mode selects what onAction does.
 */
public final class DiaryPollCallbacks implements ActionCallback, OnClickClose, OnSkipPollListener, OnSendCustomPollListener {

    /**
     * Selects what onAction does: 0, 2 and 4 recheck permissions, 1 answers the current poll, 3
     * launches a coroutine, and any other value reloads the current poll.
     */
    public final int mode;
    public final MainDiaryFragment fragment;

    public DiaryPollCallbacks(MainDiaryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // ActionCallback
    @Override
    public void onAction() {
        switch (mode) {
            case 0:
                fragment.checkPermissionsToRequest();
                return;
            case 1:
                // Answers only when the view model holds current params; with none, the callback
                // does nothing.
                ParamsAnswerPoll poll = fragment.getPollsViewModel().currentParams;
                if (poll != null) {
                    fragment.getPollsViewModel().answerPoll(poll);
                }
                return;
            case 2:
                fragment.checkPermissionsToRequest();
                return;
            case 3:
                PollsViewModel viewModel = fragment.getPollsViewModel();
                // Runs in the polls view model's scope with a false flag, so it outlives the
                // fragment's view until that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DurationDialogFragment(viewModel, false, null));
                return;
            case 4:
                fragment.checkPermissionsToRequest();
                return;
            default:
                // Reloads whatever id the view model currently holds, without showing the loading
                // overlay.
                fragment.getPollsViewModel().loadPoll(fragment.getPollsViewModel().currentPollId);
                return;
        }
    }

    // OnClickClose
    @Override
    public void onClick(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        // Closing removes the poll by its id and shows no loading state.
        fragment.getPollsViewModel().removePoll(idPoll);
    }

    // OnSkipPollListener
    @Override
    public void onClickSkipPoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        MainDiaryBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) binding.loadingLayout).setVisibility(0);
        fragment.getPollsViewModel().loadPoll(idPoll);
    }

    // OnSendCustomPollListener
    @Override
    public void onSendCustomPoll(ParamsAnswerPoll paramsAnswer) {
        Intrinsics.checkNotNullParameter(paramsAnswer, "paramsAnswer");
        MainDiaryBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) binding.loadingLayout).setVisibility(0);
        fragment.getPollsViewModel().answerPoll(paramsAnswer);
    }
}
