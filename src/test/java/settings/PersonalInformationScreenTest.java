/*
 * Tests the personal information settings screen against the test server. Setup logs the member in
 * and loads settings for a fixed device identity. Each test builds SettingsActivity, clicks the
 * personal information row and waits for PersonalInformationSettingsFragment to be the shown
 * navigation fragment. The first test waits for the fields to fill and checks the formatted
 * values. The second closes the session first and checks for the error toast and an empty name.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import android.widget.TextView;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.settings.ui.PersonalInformationSettingsFragment;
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
 * Settings' personal information row opens PersonalInformationSettingsFragment, which loads Ana's
 * personal data from the server and shows it in the centre's regional formats.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationScreenTest {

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
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Idles and sleeps 10 ms per round for up to 500 rounds, then fails with "timed out" if the
     * condition never held.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns the primary navigation fragment of the host inside the settings container, which is
     * the settings page on screen.
     */
    private static Fragment shown(SettingsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_settings)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads a field's text by view id. The view must be a TextView, or the cast throws.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMembersPersonalData() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.personal_information_option).performClick();
        idleUntil(() -> shown(activity) instanceof PersonalInformationSettingsFragment);
        View screen = shown(activity).requireView();
        // The data arrives asynchronously, so a non-empty name field marks the load as finished.
        idleUntil(() -> text(screen, R.id.name_input).length() > 0);

        assertEquals("Ana", text(screen, R.id.name_input));
        assertEquals("ana@example.com", text(screen, R.id.email_input));
        // The birthdate is shown in day/month/year order, and the height in the next line with one
        // decimal place and a "cm" suffix.
        assertEquals("12/04/1990", text(screen, R.id.birthdate_input));
        assertEquals("168.0cm", text(screen, R.id.height_input));
        // The loading view is gone once the data is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.loading_view).getVisibility());
    }

    @Test
    public void aRefusedLoadShowsTheError() throws Exception {
        // The access token is closed before the activity is built, so the load of personal data is
        // refused.
        StandInServer.state().closeSession(((app.core.storage.LoginPreferences) KoinJavaComponent.get(app.core.storage.LoginPreferences.class)).getAccessToken());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.personal_information_option).performClick();
        idleUntil(() -> shown(activity) instanceof PersonalInformationSettingsFragment);
        View screen = shown(activity).requireView();
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);

        // The toast must be the screen's own personal data error, not a generic one.
        assertEquals(activity.getString(R.string.personal_data_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The name field stays empty, so nothing is filled in after the refused load.
        assertEquals("", text(screen, R.id.name_input));
    }
}
