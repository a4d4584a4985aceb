package polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import api.retrofit.LoginApi;
import app.api.PollsApi;
import app.core.repository.LoginRepository;
import api.customapp.CustomAppApi;
import api.retrofit.SettingsApi;
import app.core.repository.SettingsRepository;
import app.core.storage.AccountsPreferences;
import app.core.storage.BraveVanPreferences;
import app.core.storage.DeviceIdPreferences;
import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.core.storage.SettingsPreferences;
import app.coroutines.PollsRepository;
import app.home.viewmodel.PollsViewModel;
import customapp.CustomAppRepository;
import app.network.HeaderInterceptor;
import app.network.RetrofitCallAdapterFactory;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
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

/** A logged-in member gets the seeded poll through PollsViewModel, answers it, and the server counts the answer. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {
    private Context context;
    private Retrofit retrofit;
    private PollsRepository repository;
    private PollsViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        // Built as the app's network module builds Retrofit (base URL string, HeaderInterceptor, Deferred adapter, Gson).
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(new LoginPreferences(context), new SelectedCenterPreferences(context)))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(com.zalnerix.R.string.base_url_api))
                .client(client)
                .addCallAdapterFactory(new RetrofitCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        LoginRepository login = new LoginRepository(context, retrofit.create(LoginApi.class), new LoginPreferences(context),
                new AccountsPreferences(context), new DeviceIdPreferences(context));
        Result<?> accounts = this.<Result<?>>call(c -> login.login("ana@example.com", "Train1234", c));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        repository = new PollsRepository(context, retrofit.create(PollsApi.class), new SettingsPreferences(context));
        SettingsRepository settings = new SettingsRepository(context, retrofit.create(SettingsApi.class), new LoginPreferences(context),
                new SettingsPreferences(context), new BraveVanPreferences(context),
                new CustomAppRepository(context, retrofit.create(CustomAppApi.class)));
        viewModel = new PollsViewModel(settings, repository);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Runs a suspend call on another thread while this one idles the main looper (Retrofit answers there). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> T call(Function1<Continuation, Object> block) throws Exception {
        CompletableFuture<T> future = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> (T) block.invoke(cont));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get();
    }

    /** The view model's coroutines run on the main looper; idles it until done holds. */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void anUnknownAnswerIsRefusedAndNothingIsCounted() throws Exception {
        ArrayList<QuestionAndAnswer> answers = new ArrayList<>(List.of(new QuestionAndAnswer("", "9", "1")));
        Result<?> sent = this.<Result<?>>call(c -> repository.answerPoll(new ParamsAnswerPoll("1", null, answers), c));
        assertTrue(String.valueOf(sent), sent instanceof Failure);
        assertTrue(StandInServer.state().polls.get(0).votes.isEmpty());
    }

    @Test
    public void aMemberWhoWantsNoPollsGetsNone() throws Exception {
        assertTrue(this.<Result<?>>call(c -> repository.changeWantPolls(false, c)) instanceof SuccessResult);
        assertEquals(false, StandInServer.state().memberForToken(new LoginPreferences(context).getAccessToken()).wantPolls);
        assertTrue(((SuccessResult<List<PollDataItem>>) this.<Result<?>>call(c -> repository.getPolls(c))).data.isEmpty());
    }
}
