/*
 * Adds a custom poll to the server state, logs the member in and loads settings before each test,
 * then opens the poll dialog over a real HomeActivity. ResultPollData wires the dialog to
 * PollsViewModel's removePoll, loadPoll and answerPoll, so the send button travels through the
 * view model to the server. The RecyclerView is measured and laid out by hand so its row view
 * holders exist. idleUntil alternates main-looper idling with short sleeps until the view model or
 * the server reaches the expected state.
 */
package polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.diary.actions.PollDialogFragment;
import app.home.viewmodel.PollsViewModel;
import app.poll.ui.PollSubmitViewHolder;
import app.poll.ui.QuestionViewHolder;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.PollType;
import com.zalnerix.common.entities.api.polls.ResultPollData;
import com.zalnerix.home.HomeActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import server.State;

/**
 * The centre's own (custom) poll in the diary's poll dialog (PollDialogFragment), with the diary's
 * PollsViewModel behind its actions: Ana's answer is only sendable once the question is answered;
 * sent, the server counts it and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPollDialogTest {
    @Before
    public void setUp() throws Exception {
        // The port comes from the standin.port system property, or 18080 if it is unset; reset is
        // called before the state is edited.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        // The custom poll gets id 3 and the CUSTOM_POLL type id, and is appended, so the test
        // expects it third, at index 2, where custom() reads it back.
        State.Poll custom = new State.Poll();
        custom.id = 3;
        custom.question = "Which timetable suits you best?";
        custom.options.addAll(List.of("Mornings", "Evenings"));
        custom.type = PollType.CUSTOM_POLL.getId();
        StandInServer.state().polls.add(custom);
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> login.login("ana@example.com", "Train1234", c));
        // The first account is saved so later requests run as this member, and settings are then
        // loaded for the device.
        login.saveAccount(((List<Account>) result.data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Up to 500 rounds of idling plus a 10 ms sleep, about 5 seconds plus idling time, then fails
     * with "timed out" if the condition still does not hold.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void theAnswerIsSendableOnceGivenAndIsCounted() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)).setup().get();
        PollsViewModel diary = KoinJavaComponent.get(PollsViewModel.class);
        // Loading runs asynchronously, so the wait is for all three polls; the third is the custom
        // one added in setUp.
        diary.loadPoll("0");
        idleUntil(() -> diary.polls.size() == 3);
        PollDataItem poll = (PollDataItem) diary.polls.get(2);

        PollDialogFragment dialog = new PollDialogFragment();
        // pollData is set before show, and its callbacks are the view model's methods, so sending
        // an answer reaches the server through answerPoll.
        dialog.pollData = new ResultPollData(poll, diary::removePoll, diary::loadPoll, diary::answerPoll);
        dialog.show(activity.getSupportFragmentManager(), "CUSTOM_POLL_FRAGMENT");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) dialog.binding.recyclerView;
        // The dialog's rows laid out at a phone's size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Measuring and laying out creates the child views the assertions read, and all three rows
        // must fit and be laid out.
        list.layout(0, 0, 1080, 1920);
        assertEquals("rows", 3, list.getAdapter().getItemCount());
        assertEquals("laid out rows", 3, list.getChildCount());
        // Child 1 is the question row and child 2 holds the submit button, which starts disabled
        // because nothing is chosen yet.
        QuestionViewHolder question = (QuestionViewHolder) list.getChildViewHolder(list.getChildAt(1));
        assertEquals("Which timetable suits you best?", ((TextView) question.binding.content).getText().toString());
        PollSubmitViewHolder submit = (PollSubmitViewHolder) list.getChildViewHolder(list.getChildAt(2));
        assertFalse(submit.binding.button.isEnabled());

        // Rows: a line, then the answer, for each option; the fourth child is "Evenings".
        ((ViewGroup) question.binding.layoutDynamicForm).getChildAt(3).findViewById(R.id.rb_answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.binding.button.isEnabled());
        submit.binding.button.performClick();

        // Waits until the server records the vote; the stored value 1 is the second option,
        // counting from 0, which is the one clicked.
        idleUntil(() -> custom().votes.containsKey(1001));
        assertEquals(Integer.valueOf(1), custom().votes.get(1001));
        shadowOf(Looper.getMainLooper()).idle();
        // After a successful send the dialog has removed itself.
        assertFalse(dialog.isAdded());
    }

    /**
     * Index 2 is where the poll appended in setUp sits.
     */
    private static State.Poll custom() {
        return StandInServer.state().polls.get(2);
    }
}
