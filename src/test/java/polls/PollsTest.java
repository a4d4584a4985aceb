/*
 * Checks two poll rules of PollsRepository against StandInServer: an answer the server does not
 * know is refused and leaves the poll's votes empty, and turning off the member's wish for polls
 * is stored on the server and makes the poll list come back empty. setUp must run first. It starts
 * and resets the server, logs in the seeded member and saves the first account returned, so the
 * repository's calls carry that member's access token. Every suspend call goes through call, which
 * keeps the main looper turning while a worker thread blocks on the coroutine.
 */
package polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.storage.LoginPreferences;
import app.coroutines.PollsRepository;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** The poll rules of PollsRepository (app's Koin): an unknown answer is refused; a member who wants no polls gets none. */
@RunWith(RobolectricTestRunner.class)
public class PollsTest {
    private Context context;
    private PollsRepository repository;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // The assertions read StandInServer.state() directly, so the server is reset before every
        // test.
        StandInServer.reset();
        context = ApplicationProvider.getApplicationContext();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = this.<Result<?>>call(c -> login.login("ana@example.com", "Train1234", c));
        // The login result is cast to SuccessResult without a check, so a failed login ends setUp
        // with a ClassCastException; only the first account in the list is saved.
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) accounts).data).get(0));
        repository = KoinJavaComponent.get(PollsRepository.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Runs a suspend call on another thread while this one idles the main looper (Retrofit answers there). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> T call(Function1<Continuation, Object> block) throws Exception {
        // supplyAsync runs the blocking coroutine on the common pool. Blocking the test thread
        // instead would stall, because the response is delivered on the main looper, which only
        // this thread idles.
        CompletableFuture<T> future = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> (T) block.invoke(cont));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // Checks every 10 ms with no time limit, so a call that never completes hangs the test.
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A failure inside the coroutine is rethrown here wrapped in an ExecutionException.
        return future.get();
    }

    @Test
    public void anUnknownAnswerIsRefusedAndNothingIsCounted() throws Exception {
        ArrayList<QuestionAndAnswer> answers = new ArrayList<>(List.of(new QuestionAndAnswer("", "9", "1")));
        Result<?> sent = this.<Result<?>>call(c -> repository.answerPoll(new ParamsAnswerPoll("1", null, answers), c));
        // The failure message is the result's string form, which shows what came back instead of a
        // Failure.
        assertTrue(String.valueOf(sent), sent instanceof Failure);
        // The refusal must leave no trace: the first poll on the server still has no votes.
        assertTrue(StandInServer.state().polls.get(0).votes.isEmpty());
    }

    @Test
    public void aMemberWhoWantsNoPollsGetsNone() throws Exception {
        assertTrue(this.<Result<?>>call(c -> repository.changeWantPolls(false, c)) instanceof SuccessResult);
        // The flag is read from the server's member record, found by the access token saved at
        // login, so the change is proven to have reached the server.
        assertEquals(false, StandInServer.state().memberForToken(new LoginPreferences(context).getAccessToken()).wantPolls);
        // With the flag off the server still answers with a SuccessResult, now holding an empty
        // list; the cast assumes that kind of result.
        assertTrue(((SuccessResult<List<PollDataItem>>) this.<Result<?>>call(c -> repository.getPolls(c))).data.isEmpty());
    }
}
