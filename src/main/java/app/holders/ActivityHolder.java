package app.holders;

import android.app.Activity;

/** The activity a dialog's cancel closes (CancelListener's kinds other than 0 to 3). */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
