package workout;

import android.view.View;

import training.IntSelectionListener;

/**
 * The buttons of a training plan's session list header, told to the screen's listener: kind 1,
 * the toolbar's back button, leaves the screen (onReset).
 */
public final class ResumeActionClickListener implements View.OnClickListener {
    public final IntSelectionListener actions;
    public final int kind;

    public ResumeActionClickListener(IntSelectionListener actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.actions.onReset();
    }
}
