package app.poll.ui;

import android.view.View;

import app.diary.actions.PollDialogAction;
import app.diary.actions.PollDialogActionHandler;

/** A poll dialog row's click: hands the action of the given ordinal to the dialog's handler. */
public final class PollActionClickListener implements View.OnClickListener {
    public final PollDialogActionHandler handler;
    public final int action;

    public PollActionClickListener(PollDialogActionHandler handler, int action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        handler.handleAction(PollDialogAction.values()[action]);
    }
}
