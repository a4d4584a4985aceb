/*
 * Checks SettingsActivity's language row for the first account returned by login, with setUp doing
 * the login and settings load but leaving each test to build its own activity. One test waits for
 * four languages in the list, taps the first and saves. It then checks that the server stores "es"
 * and that the activity finishes with MainActivity started next. The other test presses the
 * toolbar's back and checks that navigation returns to MainSettingsFragment while the activity
 * stays open. shown() reads the current screen as the settings container's primary navigation
 * fragment.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.settings.ui.ChangeLanguageFragment;
import com.zalnerix.settings.ui.MainSettingsFragment;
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
 * Settings' language row opens ChangeLanguageFragment with the server's languages; Ana picks the
 * first (Spanish) and saves: the server stores it and the app starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageScreenTest {

    /**
     * No activity is built here, so each test starts from the settings' main screen with the
     * settings already loaded.
     */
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
     * Polls up to 500 times at 10 ms, idling each time, and fails with "timed out" if the
     * condition never holds.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The settings container's child navigation puts the screen on display as its primary
     * navigation fragment.
     */
    private static Fragment shown(SettingsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_settings)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void chosenLanguageIsSavedOnTheServer() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.language_option).performClick();
        idleUntil(() -> shown(activity) instanceof ChangeLanguageFragment);
        ViewGroup screen = (ViewGroup) shown(activity).requireView();
        RecyclerView list = screen.findViewById(R.id.rv_button_recycler);
        // The adapter, its four items and at least one laid-out row are each awaited, since the
        // list fills and lays out after the fragment appears.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        assertEquals(4, list.getChildCount()); // one row a language, not one a screen

        // The click goes to the language item view inside the first row, not to the row itself.
        list.getChildAt(0).findViewById(R.id.cl_item_language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getChildAt(0).performClick(); // the save button
        // ChangeLanguageObserver starts the app again (MainActivity) in the new language.
        idleUntil(activity::isFinishing);
        // Once the activity finishes, the server holds "es" for member 1001.
        assertEquals("es", StandInServer.state().member(1001).codeLanguage);
        // getNextStartedActivity uses up the recorded start, which must be MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backGoesToTheSettingsNotOutOfThem() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.language_option).performClick();
        idleUntil(() -> shown(activity) instanceof ChangeLanguageFragment);

        shown(activity).requireView().findViewById(R.id.first_image).performClick(); // the toolbar's back
        // Back must return to the main settings screen within the same activity.
        idleUntil(() -> shown(activity) instanceof MainSettingsFragment);
        assertFalse(activity.isFinishing());
    }
}
