/*
 * Covers the login steps below the screens. The first part uses LoginViewModel:
 * AccountLoadCoroutine runs the login, and the test waits on the navigationEvent and errorEvent
 * LiveData while idling the main looper. The second part logs a two-profile member in through
 * LoginRepository. It then feeds the accounts to HandleAccountsCoroutine, which offers them
 * through AccountsPreferences and sets destinationEvent to the selector. Saving one account
 * through LoginNavigationViewModel then moves destinationEvent on to HOME. Each test starts the
 * server first and stops it afterwards.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.auth.session.AccountLoadCoroutine;
import app.auth.session.LoginViewModel;
import app.core.repository.LoginRepository;
import app.core.storage.AccountsPreferences;
import com.google.gson.Gson;
import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.launch.LaunchAction;
import app.login.HandleAccountsCoroutine;
import app.login.LoginNavigationViewModel;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.login.Account;
import java.util.List;
import navigation.LoginDestination;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Member;

/**
 * Through the launch flow's LoginViewModel: ana logs in, her only account is selected, its session
 * and centre are kept and the settings load sends the flow on; a wrong password puts the server's
 * message into errorEvent and sends the flow back to login. Through LoginNavigationViewModel: luis
 * (two profiles on one e-mail) is sent to the account selector with both offered, and the profile
 * he picks becomes the session.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private Context context;
    private LoginViewModel viewModel;
    private LoginNavigationViewModel navigationViewModel;
    private LoginRepository loginRepository;

    @Before
    public void setUp() {
        Member.startServer();
        context = ApplicationProvider.getApplicationContext();
        viewModel = KoinJavaComponent.get(LoginViewModel.class);
        loginRepository = KoinJavaComponent.get(LoginRepository.class);
        // All three objects come from the app's Koin graph, so they share the repositories and
        // preferences the app uses.
        navigationViewModel = KoinJavaComponent.get(LoginNavigationViewModel.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private void login(String email, String password) throws InterruptedException {
        // The coroutine is run to completion on the test thread. Its outcome is read afterwards
        // from the view model's events.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new AccountLoadCoroutine(viewModel, email, password).run(continuation));
    }

    /**
     * Polls at most 500 rounds of main-looper idling and 10 ms sleeps, then asserts the condition,
     * so a timeout fails with "timed out" instead of a later null.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void seededMemberLogsInThroughTheViewModel() throws Exception {
        login("ana@example.com", "Train1234");
        // The event may be set only after work queued on the main looper, so the test waits with
        // idling instead of reading it at once.
        idleUntil(() -> viewModel.navigationEvent.getValue() != null);
        assertEquals(LaunchAction.HOME, viewModel.navigationEvent.getValue());
        LoginPreferences preferences = new LoginPreferences(context);
        assertEquals(1001, preferences.getIdSocio());
        assertEquals(1001, StandInServer.state().memberForToken(preferences.getAccessToken()).id);
        // The centre kept for the session is the one from the member's account.
        assertEquals("Riverside Fitness Centre", new SelectedCenterPreferences(context).getCenterName());
        assertNull(viewModel.errorEvent.getValue());
    }

    @Test
    public void wrongPasswordReachesTheErrorEvent() throws Exception {
        login("ana@example.com", "wrong-password");
        idleUntil(() -> viewModel.errorEvent.getValue() != null);
        assertEquals("Incorrect e-mail or password", viewModel.errorEvent.getValue());
        // On failure the flow is sent back to LOGIN as well as reporting the message.
        assertEquals(LaunchAction.LOGIN, viewModel.navigationEvent.getValue());
        assertEquals("", new LoginPreferences(context).getAccessToken());
    }

    @Test
    public void memberWithTwoProfilesChoosesOneInTheAccountSelector() throws Exception {
        // This e-mail has two profiles on the server, so the list holds two accounts.
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> loginRepository.login("luis@example.com", "Lift5678", continuation));
        List<Account> accounts = (List<Account>) result.data;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new HandleAccountsCoroutine(accounts, navigationViewModel, null).invoke(scope, continuation));
        assertEquals(LoginDestination.SELECTOR_ACCOUNT, navigationViewModel.destinationEvent.getValue());
        AccountsPreferences accountsPreferences = new AccountsPreferences(context);
        // The offered accounts are kept as a JSON array under accountsKey; the empty default would
        // make fromJson return null and fail the length check.
        Account[] offered = new Gson().fromJson(accountsPreferences.prefs.getString(accountsPreferences.accountsKey, ""), Account[].class);
        assertEquals(2, offered.length);

        // Picks the profile with id 1002 by id, whatever its position in the stored array.
        Account luis = offered[0].getIdUser() == 1002 ? offered[0] : offered[1];
        navigationViewModel.saveAccount(luis);
        // Waits until destinationEvent moves away from the selector, then checks that it moved to
        // HOME.
        idleUntil(() -> navigationViewModel.destinationEvent.getValue() != LoginDestination.SELECTOR_ACCOUNT);
        assertEquals(LoginDestination.HOME, navigationViewModel.destinationEvent.getValue());
        LoginPreferences preferences = new LoginPreferences(context);
        assertEquals(1002, preferences.getIdSocio());
        // Both the stored member id and the server's owner of the stored token are the picked
        // profile, 1002.
        assertEquals(1002, StandInServer.state().memberForToken(preferences.getAccessToken()).id);
    }
}
