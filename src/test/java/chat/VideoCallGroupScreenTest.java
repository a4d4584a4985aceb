/*
 * Builds VideoCallActivity for a group room with camera and microphone granted and one
 * front-facing camera registered with the shadow CameraManager. It then reaches into the
 * NavHostFragment to check that the group call destination is current. The destination fragment's
 * view model is taken from its ViewModelStore so its local tracks can be compared with what the
 * screen shows and what its buttons do.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.call.VideoCallViewModel;
import com.twilio.video.VideoView;
import com.zalnerix.R;
import com.zalnerix.chat.ui.activities.VideoCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * A group call (VideoCallActivity with isOneToOne false, as a booked call opens it): with camera and
 * microphone granted, VideoCallGroupFragment joins the room and shows the local camera mirrored; its
 * buttons switch the camera off and end the call: its tracks are freed and the screen is left.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallGroupScreenTest {
    /**
     * Driven through pause, stop and destroy in tearDown after the test.
     */
    private ActivityController<VideoCallActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theGroupCallJoinsShowsTheLocalCameraAndEndsItsTracks() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the activity is built, so its permission checks already pass during
        // setup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Only LENS_FACING is set on the characteristics, marking the single registered camera, id
        // "1", as front-facing.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);

        // isOneToOne false selects the group call. The token and room id are fixed strings passed
        // straight through the intent.
        Intent intent = new Intent(app, VideoCallActivity.class)
                .putExtra("roomToken", "token-RM1001-9001").putExtra("roomId", "RM1001-9001").putExtra("isOneToOne", false);
        controller = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.rootFragmentDetailsBookingContainer);
        assertEquals(R.id.videoCallGroupFragment, host.getNavController().getCurrentDestination().getId());
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        ViewModelStore store = fragment.getViewModelStore();
        // Takes the first view model in the fragment's store, which relies on the store holding
        // only the call's view model.
        VideoCallViewModel call = (VideoCallViewModel) store.get(store.keys().iterator().next());

        VideoView preview = fragment.requireView().findViewById(R.id.primary_video_view);
        // Up to 100 idle rounds, since the preview becomes visible only after work posted to the
        // main looper has run.
        for (int i = 0; i < 100 && preview.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertTrue(preview.getMirror());
        // The preview must be registered as a sink of the view model's local video track, not just
        // visible.
        assertTrue(call.getLocalVideoTrack().getSinks().contains(preview));
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.microphone_action).getVisibility());

        fragment.requireView().findViewById(R.id.video_action).performClick();
        // The video button only disables the track; the track object is still there to be checked.
        assertFalse(call.getLocalVideoTrack().isEnabled());

        fragment.requireView().findViewById(R.id.end_call_action).performClick();
        // Ending the call releases both local tracks, which leaves them null, and finishes the
        // activity.
        assertNull(call.getLocalAudioTrack());
        assertNull(call.getLocalVideoTrack());
        assertTrue(controller.get().isFinishing());
    }
}
