/*
 * Calls the login through the LoginRepository taken from the app's Koin graph, with the server
 * started before each test and stopped after it. A successful login returns the member's accounts,
 * and saving one writes its token and member id to LoginPreferences. A wrong password returns a
 * Failure that carries the server's ErrorData and leaves the stored token empty.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.storage.LoginPreferences;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.ErrorData;
import com.zalnerix.common.entities.api.login.Account;
import java.util.List;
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

/** A seeded member logs in through the app's LoginRepository (App's Koin) against the stand-in server; a wrong password gets the server's error. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Context context;
    private LoginRepository repository;

    @Before
    public void setUp() {
        Member.startServer();
        context = ApplicationProvider.getApplicationContext();
        // The same repository instance the app resolves from its Koin graph, so stored values are
        // the ones the app itself reads.
        repository = KoinJavaComponent.get(LoginRepository.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private Result<?> login(String email, String password) throws InterruptedException {
        // runBlocking runs the suspending login on the test thread and returns its Result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.login(email, password, continuation));
    }

    @Test
    public void seededMemberLogsInAndTheSessionTokenIsKept() throws Exception {
        Result<?> result = login("ana@example.com", "Train1234");
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        List<?> accounts = (List<?>) ((SuccessResult) result).data;
        // This seeded member has a single profile, so exactly one account comes back.
        assertEquals(1, accounts.size());
        Account account = (Account) accounts.get(0);
        assertEquals(1001, account.getIdUser());
        assertEquals("Riverside Fitness Centre", account.getCenterName());
        assertTrue(account.isDefaultAccount());
        assertFalse(account.getToken().isEmpty());

        repository.saveAccount(account);
        // A new LoginPreferences on the same context reads back what saveAccount wrote.
        LoginPreferences preferences = new LoginPreferences(context);
        assertEquals(account.getToken(), preferences.getAccessToken());
        assertEquals(1001, preferences.getIdSocio());
        // The server maps the stored token back to member 1001, so the token is a live session.
        assertEquals(1001, StandInServer.state().memberForToken(preferences.getAccessToken()).id);
    }

    @Test
    public void wrongPasswordGetsTheServerError() throws Exception {
        Result<?> result = login("ana@example.com", "wrong-password");
        assertTrue(String.valueOf(result), result instanceof Failure);
        ErrorData error = (ErrorData) ((Failure) result).error;
        // Code and message are taken unchanged from the server's error body.
        assertEquals(1001, error.getCode());
        assertEquals("Incorrect e-mail or password", error.getMessage());
        // An empty access token shows that nothing was saved after the failed login.
        assertEquals("", new LoginPreferences(context).getAccessToken());
    }
}
