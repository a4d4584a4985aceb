package callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.ActionCallback;

/**
 * Action of a result screen's button or close icon, or of a confirm dialog; kind picks what it does
 * to fragment. Kind 7 (the data download's success screen, both its button and its close icon) leaves
 * the screen through the activity's back dispatcher. The other kinds' actions (8 the delete-account
 * confirm, 10 and 11 the training confirm dialogs) are not stated by their callers: they do nothing.
 * Kind 0 is also the diet screen's week selector listener: the selector reads kind and fragment and
 * does the day change itself.
 */
public final class CloseActionRunnable implements Runnable, ActionCallback {
    public final int kind;
    public final Object fragment;

    public CloseActionRunnable(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            FragmentActivity activity = ((Fragment) fragment).getActivity();
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    @Override
    public final void onAction() {
        run();
    }
}
