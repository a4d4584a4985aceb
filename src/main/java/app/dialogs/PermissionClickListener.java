/*
 * Handles clicks on the two buttons of PermissionDialogFragment. Action code 0 is the accept
 * button, and any other code, such as the 1 the dialog passes, is the cancel button. Both paths
 * dismiss the dialog first and then act on the PermissionState carried in the PermissionData.
 * Accept either opens this app's system settings page or starts the permission request, while
 * cancel finishes the activity.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.args2.PermissionState;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.zalnerix.chat.ui.activities.VideoCallActivity;

public final class PermissionClickListener implements View.OnClickListener {

    /**
     * 0 selects the accept path; every other value runs the cancel path.
     */
    public final int action;
    public final PermissionData permissionData;
    public final PermissionDialogFragment dialog;

    public PermissionClickListener(PermissionDialogFragment dialog, PermissionData permissionData, int i) {
        this.action = i;
        this.dialog = dialog;
        this.permissionData = permissionData;
    }

    @Override
    public final void onClick(View view) {
        PermissionData permissionData = this.permissionData;
        PermissionDialogFragment dialog = this.dialog;
        switch (this.action) {
            case 0:
                int i = PermissionDialogFragment.DEFAULT_STATE;
                // Throws if the dialog or data given to the constructor is null; this is checked
                // on click, before anything is dismissed.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(permissionData, "$infoData");
                dialog.dismiss();

                PermissionState permissionState = permissionData.listener;
                // With no listener the click only closes the dialog.
                if (permissionState != null) {
                    boolean isPermanentlyDenied = permissionState.permanentlyDenied;
                    VideoCallActivity activity = permissionState.activity;

                    // After a permanent denial the system no longer shows the request, so the user
                    // is sent to the app details screen instead, and the activity's flag records
                    // that.
                    if (isPermanentlyDenied) {
                        activity.permissionRequested.set(true);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The package URI with this app's package name selects this app's settings
                        // page.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    } else {
                        activity.permissionLauncher.launch(activity.requiredPermissions);
                    }
                }
                return;

            default: // case 1
                int i2 = PermissionDialogFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(permissionData, "$infoData");
                dialog.dismiss();

                PermissionState permissionState2 = permissionData.listener;
                if (permissionState2 != null) {
                    // Cancel closes the whole activity, not only the dialog.
                    permissionState2.activity.finish();
                }
                return;
        }
    }
}
