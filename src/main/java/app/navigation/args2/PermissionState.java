package app.navigation.args2;

import com.zalnerix.chat.ui.activities.VideoCallActivity;

/**
 * The refused call permission the permission dialog answers: whether the system will no longer ask
 * (the app's settings are then opened) and the call screen that asked.
 */
public final class PermissionState {
    public final boolean permanentlyDenied;
    public final VideoCallActivity activity;

    public PermissionState(boolean permanentlyDenied, VideoCallActivity activity) {
        this.permanentlyDenied = permanentlyDenied;
        this.activity = activity;
    }
}
