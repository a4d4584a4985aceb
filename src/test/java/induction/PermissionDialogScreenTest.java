/*
 * Checks how VideoCallActivity reacts to a refused camera permission, using Robolectric to capture
 * the activity's permission request and answer it by hand. refuseTheCamera opens a one-to-one
 * call, replies denied for the first requested permission and granted for the second, and returns
 * the dialog found under the PERMISSION_DIALOG tag. Both tests start from that dialog and press
 * one of its buttons. The main looper is idled after each step, so fragment transactions and click
 * handlers take effect before the checks.
 */
package induction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.dialogs.PermissionDialogFragment;
import com.zalnerix.R;
import com.zalnerix.chat.ui.activities.VideoCallActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import server.StandInServer;

/**
 * The shared permission dialog as the one-to-one call (VideoCallActivity) shows it when the camera
 * is refused: accept opens the app's settings (the system no longer asks) and the call asks again
 * on its return; cancel closes the call.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogScreenTest {
    private ActivityController<VideoCallActivity> controller;

    @Before
    public void setUp() {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
    }

    @After
    public void tearDown() {
        // The controller takes the activity back through pause and stop before destroy, the order
        // the system uses.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private PermissionDialogFragment refuseTheCamera() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoCallActivity.class)
                .putExtra("roomToken", "token-RM1001-9001").putExtra("roomId", "RM1001-9001").putExtra("isOneToOne", true);
        controller = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        VideoCallActivity activity = controller.get();
        // The activity asks for its permissions as it starts; the last request supplies the code
        // and the order of permissions that the reply must follow.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The result array is positional, so this denies the first requested permission and grants
        // the second; the test relies on the camera being requested first.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the activity did not add the dialog, and the callers then fail on
        // requireView.
        return (PermissionDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PERMISSION_DIALOG");
    }

    @Test
    public void aRefusedCameraShowsTheDialogWhoseAcceptOpensTheSettings() {
        PermissionDialogFragment dialog = refuseTheCamera();
        VideoCallActivity activity = controller.get();
        // The dialog's message must be the video call permission text.
        assertEquals(activity.getString(R.string.video_call_permission_text),
                ((TextView) dialog.requireView().findViewById(R.id.message_text)).getText().toString());

        dialog.requireView().findViewById(R.id.accept_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Accept opens this app's details page in the system settings, addressed with a package:
        // URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
        // The activity records that it sent the user to settings for the permission.
        assertTrue(activity.permissionRequested.get());
        // Accepting also removes the dialog from the fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PERMISSION_DIALOG"));
    }

    @Test
    public void itsCancelClosesTheCall() {
        // Cancel finishes the call activity rather than just dismissing the dialog.
        refuseTheCamera().requireView().findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }
}
