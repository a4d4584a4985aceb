package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.R;
import com.zalnerix.chat.ui.activities.VideoCallActivity;
import android.content.pm.PackageManager;
import org.robolectric.shadows.ShadowActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;

/**
 * The one-to-one call (VideoCallActivity, as a conversation's call card opens it): with camera and
 * microphone granted its graph starts at the call screen (a refused one: induction/PermissionDialogScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallScreenTest {
    /**
     * Assigned by open; tearDown passes the activity through pause, stop and destroy with it.
     */
    private ActivityController<VideoCallActivity> controller;

    @Before
    public void setUp() {
        // The port comes from the standin.port system property, or 18080 when it is unset; reset
        // then restores the seeded state.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * isOneToOne true selects the one-to-one call. The looper idle after setup lets navigation
     * posted during creation run before the graph is inspected.
     */
    private VideoCallActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoCallActivity.class)
                .putExtra("roomToken", "token-RM1001-9001").putExtra("roomId", "RM1001-9001").putExtra("isOneToOne", true);
        controller = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void grantedPermissionsOpenTheCallScreen() {
        // Granted before open, because the start destination is read right after setup.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoCallActivity activity = open();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rootFragmentDetailsBookingContainer);
        assertEquals(R.id.videoCallFragment, host.getNavController().getCurrentDestination().getId());
        // The token reaches the call fragment as its navigation argument roomToken.
        assertEquals("token-RM1001-9001", host.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments().getString("roomToken"));
    }
}
