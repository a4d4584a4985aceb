package app.workout.session;

import android.view.View;

import training.IntSelectionListener;

/**
 * Click listener of a routine's session list; kind 0 is the header's back button, which resets
 * (leaves) the list.
 */
public final class BackClickListener implements View.OnClickListener {
    public final IntSelectionListener listener;
    public final int kind;

    public BackClickListener(IntSelectionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            listener.onReset();
        }
    }
}
