/*
 * Opens SettingsActivity for a logged-in Ana with her settings loaded and exercises its log-out
 * row. On success the test waits for the next started activity, then checks the server, the local
 * token and the sign-off broadcast. On failure the session is closed on the server beforehand, and
 * the test waits for the result dialog instead. A third test removes the stored corporate data
 * before the activity opens.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.LoginPreferences;
import app.result.Result;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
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
import server.StandInServer;

/**
 * SettingsActivity (HomeActivity's SETTINGS menu section) opens on MainSettingsFragment; its log-out
 * row closes Ana's session on the server and in the app and goes back to the start (MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsScreenTest {

    private String token;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        // The token is kept so the tests can query or close this exact session on the server after
        // the app has cleared its own copy.
        token = login.preferences.getAccessToken();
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

    @Test
    public void logOutClosesTheSessionAndGoesBackToTheStart() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The business number row shows the stored member id formatted into the business_number
        // string.
        assertEquals(activity.getString(R.string.business_number, String.valueOf(((LoginPreferences) KoinJavaComponent.get(LoginPreferences.class)).getIdSocio())),
                ((android.widget.TextView) activity.findViewById(R.id.business_number)).getText().toString());

        activity.findViewById(R.id.logout_option).performClick();
        // peek leaves the intent in place, so getNextStartedActivity below can then take it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // No member for the old token means the server closed the session; the app's own token is
        // cleared to an empty string, and a SIGN_OFF broadcast is recorded on the application.
        assertNull(StandInServer.state().memberForToken(token));
        assertEquals("", ((LoginPreferences) KoinJavaComponent.get(LoginPreferences.class)).getAccessToken());
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.Zaltalin.TgApp.SIGN_OFF".equals(i.getAction())));
    }

    /** Without stored corporate data (no corporate module) the settings still open. */
    @Test
    public void withoutCorporateDataTheSettingsOpen() {
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // commit writes synchronously, so the activity built next cannot see the corporate entry.
        settings.settingsPreferences.prefs.edit().remove(settings.settingsPreferences.corporateSettingKey).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.logout_option).getVisibility());
    }

    @Test
    public void aFailedLogOutKeepsTheSessionAndShowsTheError() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the session first makes the app's log-out request fail on the server.
        StandInServer.state().closeSession(token);

        activity.findViewById(R.id.logout_option).performClick();
        // The settings fragment is found once, through the container's child fragment manager, and
        // its own child manager is then polled for the RESULT_LOGOUT dialog.
        androidx.fragment.app.Fragment settings = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_settings)
                .getChildFragmentManager().getFragments().get(0);
        idleUntil(() -> settings.getChildFragmentManager().findFragmentByTag("RESULT_LOGOUT") != null);
        assertNotNull(settings.getChildFragmentManager().findFragmentByTag("RESULT_LOGOUT"));
        // When the log-out fails, the app keeps its token and starts no activity.
        assertEquals(token, ((LoginPreferences) KoinJavaComponent.get(LoginPreferences.class)).getAccessToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
