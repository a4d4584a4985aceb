/*
 * Keeps a list of polls and reports progress through separate SingleLiveEvents. removePoll drops
 * the poll whose id matches and then publishes the first remaining poll on answerEvents, or
 * signals completion on completeEvents when the list is empty. answerPoll and loadPoll record
 * their argument in currentParams or currentPollId and then launch a coroutine in viewModelScope.
 * Coroutines in that scope are cancelled when the ViewModel is cleared.
 */
package app.home.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.PollDataItem;

import java.util.ArrayList;

import app.core.repository.SettingsRepository;
import app.coroutines.PollsRepository;
import app.ui3.SingleLiveEvent;

/**
 * PollsViewModel handles the pending polls of the user.
 * It uses the PollsRepository to load and answer polls and
 * publishes the results through SingleLiveEvents.
 */
public final class PollsViewModel extends ViewModel {
    /**
     * Null until answerPoll first runs; afterwards it holds the most recent params passed in.
     */
    public ParamsAnswerPoll currentParams;
    public final SettingsRepository settingsRepository;
    public final PollsRepository pollsRepository;
    public final SingleLiveEvent answerEvents;
    /**
     * Raw list whose elements removePoll casts to PollDataItem, so any other element type fails
     * there with ClassCastException.
     */
    public final ArrayList polls;
    public final SingleLiveEvent removeEvents;
    public final SingleLiveEvent loadEvents;
    public final SingleLiveEvent errorEvents;
    public final SingleLiveEvent completeEvents;
    public String currentPollId;

    public PollsViewModel(SettingsRepository settingsRepository, PollsRepository pollsRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(pollsRepository, "pollsRepository");
        this.settingsRepository = settingsRepository;
        this.pollsRepository = pollsRepository;
        this.answerEvents = new SingleLiveEvent();
        this.polls = new ArrayList<>();
        this.removeEvents = new SingleLiveEvent();
        this.loadEvents = new SingleLiveEvent();
        this.errorEvents = new SingleLiveEvent();
        this.completeEvents = new SingleLiveEvent();
        // Starts as the string "0" until loadPoll replaces it.
        this.currentPollId = "0";
    }

    /** Removes the given poll and publishes the next one, or completion when none is left. */
    public final void removePoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        ArrayList list = polls;
        // Only the first matching poll is removed. The break also stops the for-each right after
        // the list changes, which would otherwise throw ConcurrentModificationException on the
        // next step.
        for (PollDataItem poll : (ArrayList<PollDataItem>) list) {
            if (Intrinsics.areEqual(poll.getIdPoll(), idPoll)) {
                list.remove(poll);
                break;
            }
        }

        // An unknown id removes nothing but still publishes. Example: with polls [A, B], removing
        // A publishes B; with only [A], removing A sends TRUE on completeEvents.
        if (list.size() > 0) {
            Object next = list.get(0);
            answerEvents.setValue(next);
        } else {
            Boolean completed = Boolean.TRUE;
            completeEvents.setValue(completed);
        }
    }

    public final void answerPoll(ParamsAnswerPoll params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Set before the launch, so it already holds these params while the coroutine runs.
        currentParams = params;
        // Returns at once without waiting for the answer to be sent.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new SendAnswerPollCoroutine(this, params, null)
        );
    }

    public final void loadPoll(String idPoll) {
        Intrinsics.checkNotNullParameter(idPoll, "idPoll");
        // Recorded before the coroutine starts, so the field shows the requested id even while
        // loading is in progress.
        currentPollId = idPoll;
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new LoadPollCoroutine(this, idPoll, null)
        );
    }
}
