/*
 * Follows the app from its start to the profile. The test logs the member in, saves the centre
 * from the account's data, builds MainActivity and uses the home intent it starts to build
 * HomeActivity. It then opens the PROFILE menu section, checks the shown name and e-mail, and
 * clicks the header's right button to check that it starts SettingsActivity. Only the server start
 * and reset run in setup; everything else is in the test.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.home.HomeActivity;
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
import org.robolectric.shadows.ShadowActivity;
import server.StandInServer;

/**
 * From the app's start to the home's PROFILE section: the profile shows Ana's name and data, and its
 * header's settings button opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFromHomeTest {

    @Before
    public void setUp() {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Idles and sleeps 10 ms per round for up to 500 rounds, failing with "timed out" if the
     * condition still does not hold.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Waits for an activity start, then takes it with getNextStartedActivity, which consumes it so
     * a later call sees the following start.
     */
    private static Intent next(ShadowActivity shadow) throws InterruptedException {
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void profileShowsTheMemberAndItsHeaderOpensTheSettings() throws Exception {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // Unchecked cast that assumes the login data is a list of accounts; the first account is
        // used.
        Account account = ((List<Account>) result.data).get(0);
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        // MainActivity is expected to start home on its own once an account and centre are saved.
        // The intent it starts is reused to build HomeActivity as the app would.
        Intent home = next(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();

        // Opens the profile section directly instead of through a menu click.
        activity.openMenuSection(NavCustomMenuSection.PROFILE);
        // The profile view is added asynchronously, so the test waits until its e-mail field
        // exists.
        idleUntil(() -> activity.findViewById(R.id.tv_profile_email) != null);

        // The expected name is written with a Unicode escape for the accented letter.
        assertEquals("Ana Garc\u00eda", ((TextView) activity.findViewById(R.id.tv_profile_name)).getText().toString());
        assertEquals("ana@example.com", ((TextView) activity.findViewById(R.id.tv_profile_email)).getText().toString());

        // right_button is the profile header's settings button; clicking it must start
        // SettingsActivity.
        activity.findViewById(R.id.right_button).performClick();
        assertEquals(SettingsActivity.class.getName(), next(shadowOf(activity)).getComponent().getClassName());
    }
}
