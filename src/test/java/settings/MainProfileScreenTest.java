/*
 * Hosts NavProfileFragment in a bare AppCompatActivity after logging Ana in and loading her
 * settings, then reads the profile's texts or taps her photo. mainProfile digs through the nested
 * fragment managers to the navigation graph's current fragment, where the profile's dialogs are
 * attached by tag. The permission test drives both denial paths by choosing whether Android shows
 * a rationale. It answers the camera request as denied, then recreates the activity to check that
 * the dialog does not come back.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.profile.ui.fragments.NavProfileFragment;
import java.util.List;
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
 * The profile (home's PROFILE section: NavProfileFragment, whose graph starts at
 * MainProfileFragment) shows Ana's name from her settings, and its first tab her e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class MainProfileScreenTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Ana logged in through the app's LoginRepository, with her settings loaded. */
    private static void loggedIn() throws Exception {
        // Each test calls this first, so the server starts and resets inside the test and tearDown
        // stops it.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @Test
    public void profileShowsTheMembersData() throws Exception {
        loggedIn();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NavProfileFragment()).commit();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ana Garc\u00eda", ((TextView) activity.findViewById(R.id.tv_profile_name)).getText().toString());
        assertEquals("ana@example.com", ((TextView) activity.findViewById(R.id.tv_profile_email)).getText().toString());
    }

    /** With the camera allowed (storage permissions are never granted on recent Android), tapping her photo offers a new one. */
    @Test
    public void tappingHerPhotoOffersANewOne() throws Exception {
        loggedIn();
        // Only CAMERA is granted; the photo dialog is expected to appear with the storage
        // permissions left ungranted.
        shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.CAMERA);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavProfileFragment profile = new NavProfileFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commit();
        shadowOf(Looper.getMainLooper()).idle();

        // The tap is idled through so the dialog's fragment transaction runs before the lookup.
        activity.findViewById(R.id.profile_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment main = mainProfile(activity);
        org.junit.Assert.assertNotNull(String.valueOf(main),
                main.getChildFragmentManager().findFragmentByTag("CHANGE_PROFILE_PHOTO_DIALOG"));
    }

    /**
     * With the camera denied she is sent to the app's settings, or, while Android still shows a rationale, told why;
     * turning the phone then must not crash the profile.
     */
    @Test
    public void theDeniedCameraDialogsSurviveARecreate() throws Exception {
        loggedIn();

        // Each pass checks one dialog: INFO_FORCE_PERMISSION_DIALOG when no rationale is shown and
        // INFO_PERMISSION_DIALOG when one is. Each pass uses its own activity controller.
        for (String tag : new String[] {"INFO_FORCE_PERMISSION_DIALOG", "INFO_PERMISSION_DIALOG"}) {
            org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                    Robolectric.buildActivity(AppCompatActivity.class).setup();
            AppCompatActivity activity = controller.get();
            // The rationale flag is set before the fragment is added and the photo is tapped, so
            // the denial handling reads the intended value.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
                    android.Manifest.permission.CAMERA, tag.equals("INFO_PERMISSION_DIALOG"));
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NavProfileFragment()).commit();
            shadowOf(Looper.getMainLooper()).idle();

            activity.findViewById(R.id.profile_image).performClick();
            // The last requested permission supplies the request code and the permission array
            // that are echoed back, with a single PERMISSION_DENIED entry as the result.
            org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();
            org.junit.Assert.assertNotNull(tag, mainProfile(activity).getChildFragmentManager().findFragmentByTag(tag));

            // recreate destroys and rebuilds the activity, and the dialog must be absent on the
            // new one; the controller is destroyed before the next pass.
            activity = controller.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            org.junit.Assert.assertNull(tag, mainProfile(activity).getChildFragmentManager().findFragmentByTag(tag));
            controller.destroy();
        }
    }

    /**
     * Takes the activity's first fragment (the NavProfileFragment added by the test), its first
     * child, and that child's primary navigation fragment; an empty fragment list at either level
     * makes get(0) throw IndexOutOfBoundsException.
     */
    private static androidx.fragment.app.Fragment mainProfile(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
