/*
 * Tests how MainActivity starts when a session is already stored. Each test logs a seeded member
 * in through LoginRepository and saves the account and its centre. Some tests then change one flag
 * on that member in the server state. Each test then builds the activity and polls the main looper
 * until a following activity is started or a Compose node appears. storeSession must run before
 * the activity is built, because the launch reads the stored session as it starts. setUp starts
 * the server and tearDown stops it, so flag changes do not carry into the next test.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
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
import org.robolectric.shadows.ShadowActivity;
import server.StandInServer;
import start.ComposeSemantics;
import start.Member;

/** The app's start: LaunchFragment checks the stored session and its observers send the member on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // The server is started before any test code asks Koin for a repository, since the
        // repositories call it.
        Member.startServer();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** The session the app keeps after a login: the account and its centre. */
    private void storeSession(String email, String password) throws InterruptedException {
        LoginRepository loginRepository = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking drives the suspending login from Java; the cast assumes a success, so a
        // failed login ends the test with a ClassCastException instead of an assertion.
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> loginRepository.login(email, password, continuation));
        // The first account of the returned list is the one kept, which for a member with a single
        // profile is the only one.
        Account account = ((List<Account>) result.data).get(0);
        loginRepository.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
    }

    private static Intent nextStartedActivity(ActivityController<MainActivity> start) throws InterruptedException {
        ShadowActivity shadow = shadowOf(start.get());
        // Polls at most 500 rounds of idling the main looper and sleeping 10 ms, about five
        // seconds in all. peek leaves the intent queued so that getNextStartedActivity below can
        // take it.
        for (int i = 0; i < 500 && shadow.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Intent next = shadow.getNextStartedActivity();
        assertTrue("no screen followed the launch", next != null);
        return next;
    }

    @Test
    public void memberWithAStoredSessionStartsIntoHome() throws Exception {
        storeSession("ana@example.com", "Train1234");
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("com.zalnerix.home.HomeActivity", nextStartedActivity(start).getComponent().getClassName());
        // Going home finishes the launch activity; in the verify-email case below it stays open.
        assertTrue(start.get().isFinishing());
    }

    @Test
    public void memberWithAnUnverifiedEmailIsSentToVerifyIt() throws Exception {
        storeSession("ana@example.com", "Train1234");
        String token = ((LoginRepository) KoinJavaComponent.get(LoginRepository.class)).preferences.getAccessToken();
        // The flag is changed on the server member that owns the stored token, after the login
        // succeeded, so only the launch's own check sees an unverified address.
        StandInServer.state().memberForToken(token).emailVerified = false;
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("com.zalnerix.login.activity.VerifyEmailActivity", nextStartedActivity(start).getComponent().getClassName());
        assertFalse(start.get().isFinishing());
    }

    @Test
    public void memberWhoHasNotAcceptedTheTermsIsShownThemAndGoesHomeOnAccepting() throws Exception {
        storeSession("ana@example.com", "Train1234");
        String token = ((LoginRepository) KoinJavaComponent.get(LoginRepository.class)).preferences.getAccessToken();
        // Clearing acceptedLOPD after login makes the launch show the terms screen instead of
        // going straight home.
        StandInServer.state().memberForToken(token).acceptedLOPD = false;
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        SemanticsNode accept = null;
        // Same polling as nextStartedActivity, but it waits for a Compose node. Each round looks
        // for the compose root under the decor view, and then for a clickable node with the accept
        // label. A null root just keeps the loop going.
        for (int i = 0; i < 500 && accept == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            androidx.compose.ui.platform.ViewRootForTest root = ComposeSemantics.composeRoot(start.get().getWindow().getDecorView());
            accept = root == null ? null
                    : ComposeSemantics.clickable(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "I accept the terms and conditions");
        }
        assertTrue("the terms screen (TermsConditionsFragment) is shown", accept != null);
        // Runs the node's onClick semantics action directly instead of sending a touch; accepting
        // should then start home and finish the launch.
        accept.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals("com.zalnerix.home.HomeActivity", nextStartedActivity(start).getComponent().getClassName());
        assertTrue(start.get().isFinishing());
    }
}
