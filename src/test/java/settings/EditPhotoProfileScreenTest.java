/*
 * Runs EditPhotoProfileActivity on a real image file. The first test logs in, writes a small red
 * PNG, primes the cropper's texture size, waits for the cropper to load the image and clicks save.
 * It then checks that the activity's result path matches the photo the server stored for member
 * 1001. The second test starts no server and checks the two ways the screen closes without
 * uploading. tearDown idles the main looper before stopping the server, so queued main-thread work
 * runs first.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.profile.ui.fragments.EditPhotoProfileActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/**
 * Ana crops a photo in EditPhotoProfileActivity and saves it: the cropper writes it under
 * filesDir/Pictures, PhotoProfileViewModel and AvatarUploader (from the app's Koin) upload it to the
 * server and make it her avatar, and the activity returns the stored path. (The cropper asks EGL
 * for the largest texture size once; the host has no EGL, so the test gives it the cropper's
 * default size, 2048, beforehand.)
 */
@RunWith(RobolectricTestRunner.class)
public class EditPhotoProfileScreenTest {


    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Allows up to 1000 rounds of idling plus a 10 ms sleep, about 10 s in all, twice the limit of
     * the other screen tests here.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void savedCropBecomesTheAvatarOnTheServer() throws Exception {
        // Only this test starts the server; the other test in this class never talks to it.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        Context context = ApplicationProvider.getApplicationContext();
        File picked = new File(context.getCacheDir(), "picked.png");
        // An 80 by 60 bitmap filled with red and saved as a PNG at quality 100 gives the cropper a
        // small, valid file to load from the cache directory.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The field is static, so setInt takes null as its target; setAccessible lets the test
        // write it whatever its access modifier, and it is set before the activity is built and
        // loads the image.
        Field maxTextureSize = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        maxTextureSize.setAccessible(true);
        maxTextureSize.setInt(null, 2048);
        Activity activity = Robolectric.buildActivity(EditPhotoProfileActivity.class,
                new Intent(context, EditPhotoProfileActivity.class).setData(Uri.fromFile(picked))).setup().get();
        com.canhub.cropper.CropImageView cropper = activity.findViewById(R.id.crop_image_view);
        // Save is pressed only once the cropper reports both the image and its whole-image
        // rectangle, so the crop acts on a loaded image.
        idleUntil(() -> cropper.getImageUri() != null && cropper.getWholeImageRect() != null);
        activity.findViewById(R.id.btn_txt_save).performClick();

        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result data is the stored path itself; it is compared with the server's record and
        // checked to sit under files/1001/.
        String avatar = shadowOf(activity).getResultIntent().getData().toString();
        assertEquals(StandInServer.state().member(1001).photo, avatar);
        assertTrue(avatar.startsWith("files/1001/"));
    }

    /** Without a picked image the screen cancels; its close button answers RESULT_OK with "CLOSE_VIEW". */
    @Test
    public void noImageCancelsAndCloseSaysSo() {
        Context context = ApplicationProvider.getApplicationContext();
        Activity empty = Robolectric.buildActivity(EditPhotoProfileActivity.class,
                new Intent(context, EditPhotoProfileActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());

        // Unlike the empty intent above, this one carries data, so the screen stays open for its
        // close button even though the file does not exist.
        Activity closed = Robolectric.buildActivity(EditPhotoProfileActivity.class,
                new Intent(context, EditPhotoProfileActivity.class).setData(Uri.parse("file:///none.png"))).setup().get();
        closed.findViewById(R.id.btn_close).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(closed).getResultCode());
        assertEquals("CLOSE_VIEW", shadowOf(closed).getResultIntent().getData().toString());
    }
}
