package diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.diary.actions.PollDialogFragment;
import app.dialogs.BlockingAdDialog;
import app.poll.ui.PollSubmitViewHolder;
import app.poll.ui.QuestionViewHolder;
import app.result.SuccessResult;
import dialogs.ResultDialogFragment;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.polls.PollType;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.diary.ui.MainDiaryFragment;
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
import org.robolectric.shadows.ShadowActivity;
import server.StandInServer;
import server.State;

/**
 * From the app's start to the home's MY_ACTIVITY diary: the centre's ad shows first (blocking), and once
 * it is closed the member's pending poll opens in the diary's poll dialog; her answer is counted, and a refused
 * answer can be sent again from the error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryPollFromHomeTest {

    @Before
    public void setUp() {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        // Seeds a single custom poll with id 3 and two options; clearing the list first makes it
        // index 0, which the tests read with get(0).
        State.Poll custom = new State.Poll();
        custom.id = 3;
        custom.question = "Which timetable suits you best?";
        custom.options.addAll(List.of("Mornings", "Evenings"));
        custom.type = PollType.CUSTOM_POLL.getId();
        StandInServer.state().polls.clear();
        StandInServer.state().polls.add(custom);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Polls up to 500 times about 10 ms apart, draining the main looper each pass, and fails with
     * "timed out" if the condition stays false; no layout is done here, so lists are laid out
     * where rows are needed.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Depth-first search through fragments and their child managers; returns null until the diary
     * is attached.
     */
    private static MainDiaryFragment diary(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MainDiaryFragment) return (MainDiaryFragment) fragment;
            MainDiaryFragment inner = diary(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** From the app's start to the diary's poll dialog (the centre's ad closed first), the answer chosen. */
    private PollDialogFragment answerThePollFromTheDiary() throws Exception {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) result.data).get(0);
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        ShadowActivity start = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        idleUntil(() -> start.peekNextStartedActivity() != null);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, start.getNextStartedActivity()).setup().get();
        activity.openMenuSection(NavCustomMenuSection.MY_ACTIVITY);
        idleUntil(() -> diary(activity.getSupportFragmentManager()) != null);
        // Kept in a field because the second test looks up its error dialog in this fragment's
        // child manager.
        fragment = diary(activity.getSupportFragmentManager());

        // The centre's ad blocks the diary until it is closed.
        idleUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("CommercialDialog") != null);
        // The ad is shown in the diary fragment's child manager under the tag "CommercialDialog".
        BlockingAdDialog ad = (BlockingAdDialog) fragment.getChildFragmentManager().findFragmentByTag("CommercialDialog");
        // The dialog's binding is null until its view is created, so the back button is clicked
        // only after this wait.
        idleUntil(() -> ad.binding != null);
        ((ToolbarComponent) ad.binding.fifthChild).getToolbarBinding().backButton.performClick();

        // The poll dialog appears under "CUSTOM_POLL_FRAGMENT" only once the ad is closed.
        idleUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("CUSTOM_POLL_FRAGMENT") != null);
        PollDialogFragment dialog = (PollDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("CUSTOM_POLL_FRAGMENT");
        idleUntil(() -> dialog.binding != null);
        RecyclerView list = (RecyclerView) dialog.binding.recyclerView;
        // Measuring and laying out the dialog's list creates its rows; child 1 is cast to the
        // question holder and child 2 to the submit holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        QuestionViewHolder question = (QuestionViewHolder) list.getChildViewHolder(list.getChildAt(1));
        // Kept in a field so each test decides when to press submit.
        submit = (PollSubmitViewHolder) list.getChildViewHolder(list.getChildAt(2));
        // Rows: a line, then the answer, for each option; the fourth child is "Evenings".
        ((ViewGroup) question.binding.layoutDynamicForm).getChildAt(3).findViewById(R.id.rb_answer).performClick();
        // Idling lets the radio button's click be handled before the dialog is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private MainDiaryFragment fragment;
    private PollSubmitViewHolder submit;

    @Test
    public void thePendingPollShowsInTheDiaryAndTheAnswerIsCounted() throws Exception {
        PollDialogFragment dialog = answerThePollFromTheDiary();
        submit.binding.button.performClick();

        // Votes are keyed by member id; the test waits for 1001 and expects 1 for the chosen
        // answer.
        idleUntil(() -> StandInServer.state().polls.get(0).votes.containsKey(1001));
        assertEquals(Integer.valueOf(1), StandInServer.state().polls.get(0).votes.get(1001));
        shadowOf(Looper.getMainLooper()).idle();
        // After a successful vote the dialog is no longer added to its fragment manager.
        assertFalse(dialog.isAdded());
    }

    /** A refused answer shows the error screen; its button sends the kept answer again. */
    @Test
    public void aRefusedAnswerShowsTheErrorScreenAndItsButtonSendsItAgain() throws Exception {
        answerThePollFromTheDiary();
        // remove returns the poll object so it can be added back; while it is missing, the server
        // refuses the answer.
        State.Poll poll = StandInServer.state().polls.remove(0);
        submit.binding.button.performClick();

        // The error dialog is looked up by an empty tag and must be a ResultDialogFragment.
        idleUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("") instanceof ResultDialogFragment);
        ResultDialogFragment error = (ResultDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("");
        idleUntil(() -> error.binding != null);
        // Restoring the poll before the click lets the resend succeed.
        StandInServer.state().polls.add(poll);
        ((Button) error.binding.firstChild).performClick();

        // Checks the same poll object that was removed and added back.
        idleUntil(() -> poll.votes.containsKey(1001));
        assertEquals(Integer.valueOf(1), poll.votes.get(1001));
    }
}
