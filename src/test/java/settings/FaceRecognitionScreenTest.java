/*
 * Walks the face photo flow from SettingsActivity through FaceRecognitionActivity, answering the
 * camera and crop requests by hand. The camera answer is a fixed byte array written to the file
 * the screen asked for, and the crop answer returns that same file. setUp turns facial recognition
 * on for Ana's centre and clears her face photo on the server before she logs in and her settings
 * load. The tests then watch the status text or a toast while the upload runs, and read the
 * outcome from the server's live member object.
 */
package settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.LoginPreferences;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.commonfunctions.ui.EditImageActivity;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity;
import com.zalnerix.settings.ui.SettingsActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import server.State;

/**
 * Settings' facial recognition row (shown when the centre offers it) opens FaceRecognitionActivity:
 * the camera's photo, cropped square in EditImageActivity, is uploaded and becomes the member's
 * face photo on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionScreenTest {
    /**
     * This is the server's own member object, so the fields the server changes during an upload
     * can be read here directly.
     */
    private State.Member ana;
    /**
     * The fixed bytes the camera answer writes; the success test compares the server's stored file
     * against them byte for byte.
     */
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        // The first member with this e-mail is taken; the centre flag and the cleared face photo
        // are set before the login and the settings load.
        ana = StandInServer.state().membersByEmail("ana@example.com").get(0);
        StandInServer.state().center(ana.centerId).activeFacialRecognition = true;
        ana.urlFacialRecognition = null; // not set up yet
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** From the settings row to a taken, cropped photo handed back to the face recognition screen. */
    private static Activity takeAndCropPhoto() throws Exception {
        // Robolectric records started activities instead of launching them, so each next screen is
        // built from the recorded intent and each result is delivered with receiveResult.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.facial_recognition_option).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(FaceRecognitionActivity.class.getName(), open.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(FaceRecognitionActivity.class, open).setup().get();
        assertEquals(screen.getString(R.string.face_recognition_not_configured), status(screen));

        screen.findViewById(R.id.face_recognition_take_photo).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(camera.hasExtra("android.intent.extras.CAMERA_FACING")); // FrontCameraContract's front-camera hint
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writing the bytes to the EXTRA_OUTPUT path plays the camera's part, because the screen
        // reads the photo from the file it chose.
        Files.write(new File(photo.getPath()).toPath(), PHOTO);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(EditImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getData());
        // The crop answer returns the same Uri, so the uploaded bytes are exactly PHOTO.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(photo));
        // The upload starts after the crop result and keeps running, so callers must idle until
        // its outcome shows.
        return screen;
    }

    private static String status(Activity screen) {
        return ((TextView) screen.findViewById(R.id.face_recognition_status)).getText().toString();
    }

    @Test
    public void theCroppedPhotoBecomesTheFacePhoto() throws Exception {
        Activity screen = takeAndCropPhoto();
        // The configured status text is the signal that the upload finished.
        idleUntil(() -> status(screen).equals(screen.getString(R.string.face_recognition_configured)));

        // The server files the photo under the member's own id.
        assertTrue(ana.urlFacialRecognition.startsWith("files/" + ana.id + "/"));
        assertArrayEquals(PHOTO, StandInServer.state().files.get(ana.urlFacialRecognition));
    }

    @Test
    public void aRefusedUploadShowsTheErrorAndStaysUnset() throws Exception {
        // Closing the session for the app's stored access token on the server makes the upload
        // request be refused while the app still holds that token.
        StandInServer.state().closeSession(KoinJavaComponent.<LoginPreferences>get(LoginPreferences.class).getAccessToken());
        Activity screen = takeAndCropPhoto();
        // Waits for any toast at all, so the next assertion also catches a different message shown
        // in its place.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(screen.getString(R.string.face_recognition_error), ShadowToast.getTextOfLatestToast());
        assertEquals(screen.getString(R.string.face_recognition_not_configured), status(screen));
        assertNull(ana.urlFacialRecognition);
    }
}
