package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.idleUntil;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.Zaltalin.TgApp.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import start.Member;
import signup.LoginFragment;

/**
 * The app's start with no session: the launch opens the login tab, and the member logs in there
 * with the e-mail and password the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    private ActivityController<MainActivity> start;

    @Before
    public void setUp() {
        Member.startServer();
        start = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static LoginFragment find(androidx.fragment.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof LoginFragment) return (LoginFragment) fragment;
            LoginFragment child = find(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    private LoginFragment loginScreen() throws InterruptedException {
        FragmentActivity activity = start.get();
        idleUntil(() -> find(activity.getSupportFragmentManager()) != null);
        LoginFragment login = find(activity.getSupportFragmentManager());
        assertNotNull("the start shows no login screen", login);
        return login;
    }

    private void logIn(LoginFragment login, String email, String password) {
        login.binding.userInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.binding.primaryButton.performClick();
    }

    @Test
    public void seededMemberLogsInAndReachesHome() throws Exception {
        logIn(loginScreen(), "ana@example.com", "Train1234");
        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull("no screen followed the login", next);
        assertEquals("com.zalnerix.home.HomeActivity", next.getComponent().getClassName());
    }

    @Test
    public void memberWithTwoProfilesIsOfferedTheAccountSelector() throws Exception {
        logIn(loginScreen(), "luis@example.com", "Lift5678");
        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull("no screen followed the login", next);
        assertEquals("com.zalnerix.center.activities.AccountSelectorActivity", next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() throws Exception {
        logIn(loginScreen(), "ana@example.com", "wrong");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull("no error shown", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start.get()).peekNextStartedActivity());
    }
}
