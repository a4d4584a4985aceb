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
import app.core.storage.AccountsPreferences;
import app.core.storage.DeviceIdPreferences;
import app.core.storage.LoginPreferences;
import app.core.storage.SelectedCenterPreferences;
import app.core.storage.SettingsPreferences;
import app.coroutines.PollsRepository;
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

/** A logged-in member gets the seeded poll through PollsRepository, answers it, and the server counts the answer. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {
    private Context context;
    private Retrofit retrofit;
    private PollsRepository repository;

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

    @Test
    public void anAnswerIsCountedInThePollResult() throws Exception {
        Result<List<PollDataItem>> polls = this.<Result<List<PollDataItem>>>call(c -> repository.getPolls(c));
        assertTrue(String.valueOf(polls), polls instanceof SuccessResult);
        List<PollDataItem> items = ((SuccessResult<List<PollDataItem>>) polls).data;
        assertEquals(1, items.size());
        PollDataItem poll = items.get(0);
        assertEquals("How was your last class?", poll.getQuestions().get(0).getQuestion());
        Answer good = poll.getQuestions().get(0).getAnswers().get(1);
        assertEquals("Good", good.getAnswer());

        ArrayList<QuestionAndAnswer> answers = new ArrayList<>(List.of(
                new QuestionAndAnswer("", good.getIdAnswer(), poll.getQuestions().get(0).getIdQuestion())));
        Result<?> sent = this.<Result<?>>call(c -> repository.answerPoll(new ParamsAnswerPoll(poll.getIdPoll(), null, answers), c));
        assertTrue(String.valueOf(sent), sent instanceof SuccessResult);

        // The server counted the vote for option 1 ("Good"), and the poll is no longer pending.
        assertEquals(Integer.valueOf(1), StandInServer.state().polls.get(0).votes.get(1001));
        assertTrue(((SuccessResult<List<PollDataItem>>) this.<Result<?>>call(c -> repository.getPolls(c))).data.isEmpty());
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
