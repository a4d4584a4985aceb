/*
 * Tests the notices settings screen against the test server. Setup logs the member in and loads
 * settings for a fixed device identity before any screen opens. openNotices builds a new
 * SettingsActivity, clicks the notices row, waits for NotificationNoticesSettingsFragment to
 * become the shown navigation fragment and returns its view. One test turns on push notices and
 * checks the server, the stored preference and a second visit. The other closes the session, flips
 * the e-mail switch and checks the error toast and that the server is unchanged.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.LoginPreferences;
import app.core.storage.NotificationNoticesPreferences;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment;
import com.zalnerix.settings.ui.SettingsActivity;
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

/**
 * Settings' notices row opens NotificationNoticesSettingsFragment; a switch saves the member's
 * push / e-mail notices on the server and keeps them for the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationNoticesScreenTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Settings are loaded ahead of the screens, so those screens start from the server's data.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Runs up to 500 rounds of idling plus a 10 ms sleep, about 5 seconds of sleeping. It fails
     * with "timed out" if the condition is still false at the end.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View openNotices() throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // One idle lets the activity's start-up work run before the row is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.notifications_option).performClick();
        // The click switches fragments through navigation, which does not finish at once, so the
        // switch is waited for.
        idleUntil(() -> shown(activity) instanceof NotificationNoticesSettingsFragment);
        return shown(activity).requireView();
    }

    /**
     * The settings screens sit in a navigation host inside the container. The primary navigation
     * fragment of its child manager is the one currently shown.
     */
    private static Fragment shown(SettingsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_settings)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads the stored push choice from the shared preferences behind
     * NotificationNoticesPreferences. A missing key reads as false.
     */
    private static boolean storedPush() {
        NotificationNoticesPreferences prefs = KoinJavaComponent.get(NotificationNoticesPreferences.class);
        return prefs.sharedPreferences.getBoolean(prefs.notificationsKey, false);
    }

    @Test
    public void aSwitchSavesThePushNotices() throws Exception {
        View screen = openNotices();
        screen.findViewById(R.id.notifications_switch).performClick();
        // Waits for both the loading view to hide and the stored choice to turn true, so the save
        // is done locally and on the server before the server is checked.
        idleUntil(() -> screen.findViewById(R.id.loading_view).getVisibility() == View.GONE && storedPush());

        assertTrue(StandInServer.state().membersByEmail("ana@example.com").get(0).pushNotices);
        // E-mail notices stay off, so the push switch changed only its own setting.
        assertFalse(StandInServer.state().membersByEmail("ana@example.com").get(0).emailNotices);
        // The next visit starts from the saved choice.
        assertTrue(((android.widget.Checkable) openNotices().findViewById(R.id.notifications_switch)).isChecked());
    }

    @Test
    public void aRefusedSaveShowsTheErrorAndKeepsTheOldChoice() throws Exception {
        View screen = openNotices();
        // The session is closed after the screen has loaded, so only the save request is refused.
        StandInServer.state().closeSession(KoinJavaComponent.<LoginPreferences>get(LoginPreferences.class).getAccessToken());
        screen.findViewById(R.id.email_notifications_switch).performClick();
        // Waits for any toast to appear; the next line checks that it is the default connection
        // error.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(screen.getContext().getString(R.string.error_connection_default_message), ShadowToast.getTextOfLatestToast());
        // The loading view is hidden again after the failure.
        assertEquals(View.GONE, screen.findViewById(R.id.loading_view).getVisibility());
        assertFalse(StandInServer.state().membersByEmail("ana@example.com").get(0).emailNotices);
    }
}
