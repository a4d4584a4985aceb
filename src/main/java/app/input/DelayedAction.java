package app.input;

import dialogs.SelectionListener;

/**
 * Runnable posted with a delay; kind names what target and payload are:
 * 3 a single selector's row (target the tapped position, payload the selector's listener, told of the position),
 * 4 the sessions screen's progress share (target the percent, payload the SessionsTrainingFragment); what the
 * screen does with it is stated by no caller, so this kind does nothing yet.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DelayedAction(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 3) {
            SelectionListener listener = (SelectionListener) payload;
            if (listener != null) {
                listener.onObjectiveSelected((Integer) target);
            }
        }
    }
}
