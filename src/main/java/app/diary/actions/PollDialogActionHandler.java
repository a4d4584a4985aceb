/*
 * Turns actions raised inside the poll dialog into calls on the callbacks held in the dialog's
 * ResultPollData, then dismisses the dialog. It reads the dialog's pollData and pollAdapter at the
 * moment of each action, so both must be set by then for anything to be reported. Only ordinals 0,
 * 1 and 3 do anything; any other action is ignored and the dialog stays open.
 */
package app.diary.actions;

import app.poll.ui.PollResultAdapter;

import com.zalnerix.common.entities.api.polls.OnClickClose;
import com.zalnerix.common.entities.api.polls.OnSendCustomPollListener;
import com.zalnerix.common.entities.api.polls.OnSkipPollListener;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.ResultPollData;

import java.util.ArrayList;

public final class PollDialogActionHandler {
    public final PollDialogFragment dialog;

    public PollDialogActionHandler(PollDialogFragment dialog) {
        this.dialog = dialog;
    }

    // Ordinal 0 closes, 1 sends the answers, 3 skips the poll
    public final void handleAction(PollDialogAction action) {
        int ordinal = action.ordinal();
        PollDialogFragment dialog = this.dialog;
        if (ordinal == 0) {
            ResultPollData pollData = dialog.pollData;
            if (pollData != null) {
                OnClickClose onClickClose = pollData.getOnClickClose();
                if (onClickClose != null) {
                    // Close still reports when the poll id is unknown, sending "-1". The dialog is
                    // dismissed even when there is no pollData or no close callback.
                    String idPoll = "-1";
                    ResultPollData currentPollData = dialog.pollData;
                    if (currentPollData != null) {
                        PollDataItem pollDataItem = currentPollData.getPollDataItem();
                        if (pollDataItem != null && pollDataItem.getIdPoll() != null) {
                            idPoll = pollDataItem.getIdPoll();
                        }
                    }
                    onClickClose.onClick(idPoll);
                }
            }
            dialog.dismiss();
        } else if (ordinal == 1) {
            PollResultAdapter adapter = dialog.pollAdapter;
            if (adapter != null) {
                ArrayList answers;
                // Answers go out only while the adapter's submitEnabled flag is set. Otherwise, or
                // when there is no adapter, nothing is sent and the dialog stays open.
                if (adapter.submitEnabled.get()) {
                    answers = new ArrayList<>();
                    // The map's values are gathered into a new list in the map's iteration order,
                    // so later changes to the map itself don't alter the list that is sent.
                    answers.addAll(adapter.answers.values());
                } else {
                    answers = null;
                }
                if (answers != null) {
                    ResultPollData pollData = dialog.pollData;
                    PollDataItem pollDataItem;
                    String idPoll;
                    // A missing pollData, item or id still lets the send go ahead, as
                    // ParamsAnswerPoll("-1", null, answers). The dialog is dismissed even if no
                    // send callback is set.
                    if (pollData == null || (pollDataItem = pollData.getPollDataItem()) == null
                            || (idPoll = pollDataItem.getIdPoll()) == null) {
                        idPoll = "-1";
                    }
                    ParamsAnswerPoll paramsAnswerPoll = new ParamsAnswerPoll(idPoll, null, answers);
                    ResultPollData currentPollData = dialog.pollData;
                    if (currentPollData != null) {
                        OnSendCustomPollListener onClickSendCustomPoll = currentPollData.getOnClickSendCustomPoll();
                        if (onClickSendCustomPoll != null) {
                            onClickSendCustomPoll.onSendCustomPoll(paramsAnswerPoll);
                        }
                    }
                    dialog.dismiss();
                }
            }
        } else if (ordinal == 3) {
            // Unlike close, skip reports nothing when the poll id is missing, but it still
            // dismisses the dialog.
            ResultPollData pollData = dialog.pollData;
            if (pollData != null) {
                PollDataItem pollDataItem = pollData.getPollDataItem();
                if (pollDataItem != null) {
                    String idPoll = pollDataItem.getIdPoll();
                    if (idPoll != null) {
                        ResultPollData currentPollData = dialog.pollData;
                        if (currentPollData != null) {
                            OnSkipPollListener onClickSkipPoll = currentPollData.getOnClickSkipPoll();
                            if (onClickSkipPoll != null) {
                                onClickSkipPoll.onClickSkipPoll(idPoll);
                            }
                        }
                    }
                }
            }
            dialog.dismiss();
        }
    }
}
