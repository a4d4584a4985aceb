package app.ui4;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dialogs.BlockingAdDialog;

/**
 * One result callback for several screens; kind picks the branch: 29 the page a blocking ad opened
 * came back, so the ad's dialog closes.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 29:
                ((BlockingAdDialog) target).dismiss();
                return;
            default:
                return;
        }
    }
}
