package weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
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
import app.home.data.CurrentWeightLoader;
import app.network.HeaderInterceptor;
import app.network.RetrofitCallAdapterFactory;
import app.network.home.CurrentWeightApi;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import customapp.CustomAppRepository;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;
import weightrepository.ManualRegisterWeightApi;
import weightrepository.ManualRegisterWeightRepository;

/**
 * Ana (seeded with two weighings) sees her latest weight through CurrentWeightViewModel; an
 * out-of-range weight sent through ManualRegisterWeightViewModel gets the server's error; a member
 * with no weighings (the server answers 204) has none. (Entering a weight from its screen:
 * ManualRegisterWeightScreenTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {
    private Context context;
    private Retrofit retrofit;
    private SettingsRepository settingsRepository;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        LoginPreferences loginPreferences = new LoginPreferences(context);
        // Built as the app's network module builds Retrofit (base URL, header interceptor, Deferred adapter, Gson).
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(com.zalnerix.R.string.url_base))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HeaderInterceptor(loginPreferences, new SelectedCenterPreferences(context)))
                        .build())
                .addCallAdapterFactory(new RetrofitCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        loginAs("ana@example.com", "Train1234", 1001);
        settingsRepository = new SettingsRepository(context, retrofit.create(SettingsApi.class), loginPreferences,
                new SettingsPreferences(context), new BraveVanPreferences(context),
                new CustomAppRepository(context, retrofit.create(CustomAppApi.class)));
        Result<?> settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settingsRepository.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        assertTrue(String.valueOf(settings), settings instanceof SuccessResult);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Logs in through LoginRepository and keeps the session of the member with that id. */
    private void loginAs(String email, String password, int idUser) throws InterruptedException {
        LoginRepository login = new LoginRepository(context, retrofit.create(LoginApi.class), new LoginPreferences(context),
                new AccountsPreferences(context), new DeviceIdPreferences(context));
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login(email, password, continuation));
        for (Object account : (List<?>) ((SuccessResult) accounts).data) {
            if (((Account) account).getIdUser() == idUser) {
                login.saveAccount((Account) account);
            }
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private LastWeightUiState currentWeight() throws InterruptedException {
        CurrentWeightViewModel viewModel = new CurrentWeightViewModel(settingsRepository,
                new CurrentWeightLoader(context, retrofit.create(CurrentWeightApi.class), new LoginPreferences(context)));
        idleUntil(() -> !((LastWeightUiState) viewModel.state.getValue()).loading);
        return (LastWeightUiState) viewModel.state.getValue();
    }

    private ManualRegisterWeightViewModel manualRegister() {
        return new ManualRegisterWeightViewModel(settingsRepository, new ManualRegisterWeightRepository(context,
                retrofit.create(ManualRegisterWeightApi.class), new LoginPreferences(context), settingsRepository));
    }

    @Test
    public void latestWeighingIsTheCurrentWeight() throws Exception {
        LastWeightUiState state = currentWeight();
        assertEquals(63.9, state.currentWeightData.getWeight(), 0.001);
        assertEquals(2, state.currentWeightData.getId());
    }

    @Test
    public void outOfRangeWeightIsRefused() throws Exception {
        ManualRegisterWeightViewModel viewModel = manualRegister();
        viewModel.saveManualRegister(LocalDate.now().toString(), null, 450, null, null, null);
        idleUntil(() -> viewModel.registerState.getValue() != null);
        assertTrue(viewModel.registerState.getValue() instanceof Failure);
        assertEquals(63.9, currentWeight().currentWeightData.getWeight(), 0.001);
    }

    @Test
    public void memberWithoutWeighingsHasNoCurrentWeight() throws Exception {
        loginAs("luis@example.com", "Lift5678", 1003);
        LastWeightUiState state = currentWeight();
        assertFalse(state.loading);
        assertEquals(null, state.currentWeightData);
    }
}
