/*
 * Runs a whole sign-up against StandInServer in one test. It fetches the centre list, registers
 * using the first centre's public token, and checks that settings are refused while the address is
 * unverified. It then verifies with the code read from the server's state, after a wrong code is
 * refused, and logs in with the new password. Each repository call is a Kotlin suspend function
 * driven to completion on the test thread by run, and data asserts success and unwraps the
 * payload. The access token in LoginPreferences is shared by every request, so it must hold the
 * centre's public token before signUp and the returned user token after it.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.core.repository.LoginRepository;
import app.core.storage.LoginPreferences;
import app.register.data.RegisterRepository;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.ErrorData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.SignUpResponse;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Member;

/**
 * A new member registers at a centre through SignUpViewModel's RegisterRepository, is held back
 * (5317) until the e-mail is verified with the issued code, and then logs in through LoginRepository.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Looked up from Koin in setUp, after the server is started, so the test uses the instances
     * the app itself would get.
     */
    private LoginPreferences loginPreferences;
    private SignUpViewModel viewModel;
    private LoginRepository loginRepository;

    @Before
    public void setUp() {
        // Started before any request is made; tearDown stops it so each test begins with a fresh
        // server.
        Member.startServer();
        loginPreferences = KoinJavaComponent.get(LoginPreferences.class);
        viewModel = KoinJavaComponent.get(SignUpViewModel.class);
        loginRepository = KoinJavaComponent.get(LoginRepository.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Lets Java call a suspend function: runBlocking hands the lambda a Continuation c, the lambda
     * passes it to the repository call, and the call's Result is returned once the coroutine has
     * finished.
     */
    private static Result<?> run(Function2<CoroutineScope, Continuation<? super Result<?>>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * On a Failure the assertion message is the Result's string form, so the server's error shows
     * in the report; on success the bare payload is returned for the caller to cast.
     */
    private static Object data(Result<?> result) {
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        return ((SuccessResult<?>) result).data;
    }

    @Test
    public void newMemberRegistersVerifiesTheEmailAndLogsIn() throws Exception {
        RegisterRepository register = viewModel.signUpRepository;
        // The first centre listed is the one registered at, and its name is checked so a change in
        // the server's list fails here, not later.
        CentersToRegister centers = (CentersToRegister) data(run((s, c) -> register.fetchCenters(c)));
        CentersToRegisterItem centre = centers.get(0);
        assertEquals("Riverside Fitness Centre", centre.getName());

        // As the sign-up step (SignUpAtCentre) does: the chosen centre's public token goes out as X-accesstoken.
        loginPreferences.setAccessToken(centre.getPublicToken());
        String email = "nora.quinn@example.com";
        // The address is sent both inside the body and as signUp's own argument, so both use the
        // same variable.
        RegisterData body = new RegisterData(null, email, 2, 168, 2, "Nora", "Quinn", null, null, "+44 7700900123",
                "Signup123", null, null);
        SignUpResponse response = (SignUpResponse) data(run((s, c) -> register.signUp(body, email, c)));
        // The response lists the centres signed up at, and the first must be the centre chosen
        // above.
        assertEquals(centre.getId(), response.getSignUpCenters().get(0).getId());
        // From here on requests go out with the new user's token instead of the centre's public
        // one, so the settings call below is made as the new member.
        loginPreferences.setAccessToken(response.getToken());

        // Not verified yet: the device identity call answers 5317.
        Result<?> settings = run((s, c) -> viewModel.settingsRepository.fetchSettings(
                new DeviceIdentity("device-1", "Robolectric"), c));
        // The error is cast to ErrorData, so an error of another type would fail with a
        // ClassCastException rather than with this assertion.
        assertTrue(String.valueOf(settings), settings instanceof Failure);
        assertEquals(5317, ((ErrorData) ((Failure<?>) settings).error).getCode());

        assertTrue(data(run((s, c) -> register.resendCode(c))) != null);
        // The issued code is read straight from the server's state for this address; null would
        // mean no code was issued.
        String code = StandInServer.state().verificationCode(email);
        assertNotNull(code);
        // Worked case: the wrong code is 000000 unless the real code happens to be 000000, in
        // which case it is 111111, so it can never equal the real one.
        Result<?> wrong = run((s, c) -> register.sendVerification(email, "000000".equals(code) ? "111111" : "000000", c));
        assertTrue(String.valueOf(wrong), wrong instanceof Failure);
        // Only success is asserted here; the login below is what shows the verification took
        // effect.
        data(run((s, c) -> register.sendVerification(email, code, c)));

        // Login answers with a list of accounts, and the first is the one just created, as the
        // user id check confirms.
        List<?> accounts = (List<?>) data(run((s, c) -> loginRepository.login(email, "Signup123", c)));
        Account account = (Account) accounts.get(0);
        assertEquals(response.getIdUser(), account.getIdUser());
        assertEquals("Riverside Fitness Centre", account.getCenterName());
        // Saved before loadSettings, so that call runs as the logged-in member and must now
        // succeed where fetchSettings was refused.
        loginRepository.saveAccount(account);
        data(run((s, c) -> viewModel.settingsRepository.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c)));
    }
}
