/*
 * Tests the account selector, a Compose screen, against the local server for a login whose e-mail
 * returns several accounts. setUp logs in through LoginRepository and stores the whole account
 * list before building AccountSelectorActivity, so every account is listed. The test reads the
 * screen text and fires the click action of one entry. It then checks the started activity, the
 * access token saved in preferences and the member the server ties to that token. Device
 * registration for the picked member finishes after the screen has moved on, so the test polls the
 * server state for it.
 */
package login;

import static start.ComposeSemantics.clickableStartingWith;
import static start.Member.root;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.zalnerix.center.activities.AccountSelectorActivity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.home.HomeActivity;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;

/**
 * AccountSelectorActivity, where the launch sends a member whose e-mail has several profiles and
 * none is the default: both are offered, and the one picked becomes the session, whose settings
 * the server then serves, and goes on to home.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSelectorScreenTest {
    private ActivityController<AccountSelectorActivity> controller;
    /**
     * Kept to read the access token that the selection stores.
     */
    private LoginRepository loginRepository;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        loginRepository = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> loginRepository.login("luis@example.com", "Lift5678", continuation));
        // As the launch's LoginViewModel keeps them before it opens the selector.
        loginRepository.saveAccounts((List<Account>) result.data);
        controller = Robolectric.buildActivity(AccountSelectorActivity.class).setup();
        // Idling lets the selector's list load before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void thePickedProfileBecomesTheSessionAndGoesOnToHome() throws Exception {
        String screen = text(root(controller.get()));
        // Each entry shows a member name and, on the next line, the centre name.
        assertTrue(screen, screen.contains("Luis Martín\nRiverside Fitness Centre\n"));
        assertTrue(screen, screen.contains("Sofía Martín\nRiverside Fitness Centre\n"));

        // Fires the chosen entry's click action directly instead of simulating a touch.
        clickableStartingWith(root(controller.get()), "Sofía Martín").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        assertEquals(HomeActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
        // The token saved in preferences must belong on the server to the picked member, id 1003,
        // not to the other account.
        String token = loginRepository.preferences.getAccessToken();
        assertEquals(1003, StandInServer.state().memberForToken(token).id);
        // Device registration runs asynchronously, so the test polls for up to 10 seconds, idling
        // the looper every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (StandInServer.state().member(1003).deviceIds.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One device id on the picked member and none on the other account, 1002, shows that the
        // registration went only to the chosen session.
        assertEquals(1, StandInServer.state().member(1003).deviceIds.size());
        assertTrue(StandInServer.state().member(1002).deviceIds.isEmpty());
    }
}
