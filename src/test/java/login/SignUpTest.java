package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import api.customapp.CustomAppApi;
import api.retrofit.LoginApi;
import api.retrofit.SettingsApi;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.AccountsPreferences;
import app.core.storage.BraveVanPreferences;
import app.core.storage.DeviceIdPreferences;
import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.core.storage.SettingsPreferences;
import app.network.HeaderInterceptor;
import app.network.RetrofitCallAdapterFactory;
import app.network.api.RegisterApi;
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
import customapp.CustomAppRepository;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;

/**
 * A new member registers at a centre through SignUpViewModel's RegisterRepository, is held back
 * (5317) until the e-mail is verified with the issued code, and then logs in through LoginRepository.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private Context context;
    private LoginPreferences loginPreferences;
    private SignUpViewModel viewModel;
    private LoginRepository loginRepository;

    @Before
    public void setUp() {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        loginPreferences = new LoginPreferences(context);
        // Built as the app's network module builds Retrofit (base URL, header interceptor, Deferred adapter, Gson).
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(com.zalnerix.R.string.url_base))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HeaderInterceptor(loginPreferences, new SelectedCenterPreferences(context)))
                        .build())
                .addCallAdapterFactory(new RetrofitCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SettingsRepository settingsRepository = new SettingsRepository(context, retrofit.create(SettingsApi.class),
                loginPreferences, new SettingsPreferences(context), new BraveVanPreferences(context),
                new CustomAppRepository(context, retrofit.create(CustomAppApi.class)));
        viewModel = new SignUpViewModel(settingsRepository,
                new RegisterRepository(context, retrofit.create(RegisterApi.class)));
        loginRepository = new LoginRepository(context, retrofit.create(LoginApi.class), loginPreferences,
                new AccountsPreferences(context), new DeviceIdPreferences(context));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static Result<?> run(Function2<CoroutineScope, Continuation<? super Result<?>>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static Object data(Result<?> result) {
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        return ((SuccessResult<?>) result).data;
    }

    @Test
    public void newMemberRegistersVerifiesTheEmailAndLogsIn() throws Exception {
        RegisterRepository register = viewModel.signUpRepository;
        CentersToRegister centers = (CentersToRegister) data(run((s, c) -> register.fetchCenters(c)));
        CentersToRegisterItem centre = centers.get(0);
        assertEquals("Riverside Fitness Centre", centre.getName());

        // The form registers at the chosen centre: its public token goes out as X-accesstoken.
        loginPreferences.setAccessToken(centre.getPublicToken());
        String email = "nora.quinn@example.com";
        RegisterData body = new RegisterData(null, email, 2, 168, 2, "Nora", "Quinn", null, null, "+44 7700900123",
                "Signup123", null, null);
        SignUpResponse response = (SignUpResponse) data(run((s, c) -> register.signUp(body, email, c)));
        assertEquals(centre.getId(), response.getSignUpCenters().get(0).getId());
        loginPreferences.setAccessToken(response.getToken());

        // Not verified yet: the device identity call answers 5317.
        Result<?> settings = run((s, c) -> viewModel.settingsRepository.fetchSettings(
                new DeviceIdentity("device-1", "Robolectric"), c));
        assertTrue(String.valueOf(settings), settings instanceof Failure);
        assertEquals(5317, ((ErrorData) ((Failure<?>) settings).error).getCode());

        assertTrue(data(run((s, c) -> register.resendCode(c))) != null);
        String code = StandInServer.state().verificationCode(email);
        assertNotNull(code);
        Result<?> wrong = run((s, c) -> register.sendVerification(email, "000000".equals(code) ? "111111" : "000000", c));
        assertTrue(String.valueOf(wrong), wrong instanceof Failure);
        data(run((s, c) -> register.sendVerification(email, code, c)));

        List<?> accounts = (List<?>) data(run((s, c) -> loginRepository.login(email, "Signup123", c)));
        Account account = (Account) accounts.get(0);
        assertEquals(response.getIdUser(), account.getIdUser());
        assertEquals("Riverside Fitness Centre", account.getCenterName());
        loginRepository.saveAccount(account);
        data(run((s, c) -> viewModel.settingsRepository.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c)));
    }
}
