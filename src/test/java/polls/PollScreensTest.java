/*
 * Logs a member in against a freshly reset StandInServer, saves the account and loads settings
 * before each test, then shows poll dialogs over a real HomeActivity. loadPolls starts the view
 * model's load and waits for answerEvents, which then holds the poll offered first. Each test
 * builds a dialog by hand, giving it a poll and view-model callbacks through ResultPollData.
 * Answers go from the dialog through answerPoll to the server, where each poll's votes map is
 * checked, and a skip moves answerEvents on to the next poll.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.home.viewmodel.PollsViewModel;
import app.poll.ui2.PollInfoFragment;
import app.poll.ui2.PollResultFragment;
import app.result.SuccessResult;
import com.google.android.material.slider.Slider;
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

/**
 * Ana's pending polls as the diary shows them over the home screen, with the diary's PollsViewModel
 * (app's Koin) behind the dialogs' actions: the poll of her last class in PollInfoFragment (the
 * class's details; skipping it moves on), the centre's poll in PollResultFragment (she rates with the
 * slider and sends; the server counts her vote).
 */
@RunWith(RobolectricTestRunner.class)
public class PollScreensTest {
    /**
     * Kept so the slider test can build the expected title from the account's centre name.
     */
    private Account ana;

    @Before
    public void setUp() throws Exception {
        // The port comes from the standin.port system property, or 18080 if it is unset; reset
        // runs before the login so each test starts from the same state.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> login.login("ana@example.com", "Train1234", c));
        // The first account in the login result is the one saved and used by every test.
        ana = ((List<Account>) result.data).get(0);
        login.saveAccount(ana);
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
     * Up to 500 rounds of idling plus a 10 ms sleep, then fails with "timed out" if the condition
     * still does not hold.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The diary's poll view model (app's Koin) with the member's pending polls loaded from the server. */
    private static PollsViewModel loadPolls() throws InterruptedException {
        PollsViewModel diary = KoinJavaComponent.get(PollsViewModel.class);
        diary.loadPoll("0");
        // answerEvents becomes non-null once the polls are loaded, and then holds the poll to
        // offer first.
        idleUntil(() -> diary.answerEvents.getValue() != null);
        return diary;
    }

    private static HomeActivity openHome() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)).setup().get();
    }

    @Test
    public void theClassPollShowsItsClassAndASkipMovesOnToTheNextPoll() throws Exception {
        HomeActivity activity = openHome();
        PollsViewModel diary = loadPolls();
        PollDataItem poll = (PollDataItem) diary.answerEvents.getValue();
        assertEquals(PollType.TODAY_CLASS.getId(), poll.getTypePoll());

        PollInfoFragment dialog = new PollInfoFragment();
        // The first callback does nothing here; removing and answering go to the view model.
        dialog.pollData = new ResultPollData(poll, id -> { }, diary::removePoll, diary::answerPoll);
        // Set before show so the dialog formats the class's hours with the time zone from
        // settings.
        dialog.timeZoneData = KoinJavaComponent.<SettingsRepository>get(SettingsRepository.class).getTimeZone();
        dialog.show(activity.getSupportFragmentManager(), "TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL");
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.requireView();
        assertEquals("Spinning", ((TextView) view.findViewById(R.id.tvSubtitle)).getText().toString());
        assertEquals("Answer and earn 20 points", ((TextView) view.findViewById(R.id.header_subtitle_double_text)).getText().toString());
        // Date, hours in the centre's zone (18:00 UTC is 19:00 in Madrid in January), room and staff, with dividers between.
        LinearLayout rows = view.findViewById(R.id.footerLayout);
        // Seven children: info rows at indexes 0, 2, 4 and 6, and dividers at 1, 3 and 5.
        assertEquals(7, rows.getChildCount());
        assertEquals("12-01-2026", ((TextView) rows.getChildAt(0).findViewById(R.id.info)).getText().toString());
        assertEquals("19:00 - 20:00", ((TextView) rows.getChildAt(2).findViewById(R.id.info)).getText().toString());
        assertEquals("Room 2", ((TextView) rows.getChildAt(4).findViewById(R.id.info)).getText().toString());
        assertEquals("Marta", ((TextView) rows.getChildAt(6).findViewById(R.id.info)).getText().toString());

        // The skip label is the layout's second view (binding_2).
        ((ViewGroup) view).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The skip closes the dialog, and the view model's next offered poll has id "2".
        assertFalse(dialog.isAdded());
        assertEquals("2", ((PollDataItem) diary.answerEvents.getValue()).getIdPoll());
    }

    @Test
    public void theSliderAnswerIsSentAndCounted() throws Exception {
        HomeActivity activity = openHome();
        PollsViewModel diary = loadPolls();
        // Index 1 of the loaded polls must be the centre poll, as the type check confirms.
        PollDataItem poll = (PollDataItem) diary.polls.get(1);
        assertEquals(PollType.OUR_CENTER.getId(), poll.getTypePoll());

        PollResultFragment dialog = new PollResultFragment();
        dialog.pollData = new ResultPollData(poll, id -> { }, diary::removePoll, diary::answerPoll);
        // pollName feeds the title, which must ask for a rating of the account's centre.
        dialog.pollName = ana.getCenterName();
        dialog.show(activity.getSupportFragmentManager(), "OUR_CENTER");
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = dialog.requireView().findViewById(R.id.tvUserLabel);
        assertEquals("How would you rate " + ana.getCenterName() + "?", title.getText().toString());
        assertEquals("Earn 50 points", ((TextView) dialog.requireView().findViewById(R.id.header_subtitle_double_text)).getText().toString());
        // Sending stays disabled until a rating is chosen.
        assertFalse(dialog.binding.button.isEnabled());

        ((Slider) dialog.requireView().findViewById(R.id.ratingBar)).setValue(5f);
        // Setting the slider to 5 is enough to enable sending.
        assertTrue(dialog.binding.button.isEnabled());
        dialog.binding.button.performClick();

        // Waits until the server records this member's vote on the centre poll.
        idleUntil(() -> StandInServer.state().polls.get(1).votes.containsKey(1001));
        // Icon 5 is the fifth answer (option 4).
        assertEquals(Integer.valueOf(4), StandInServer.state().polls.get(1).votes.get(1001));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theClassPollIsAnsweredWithAFace() throws Exception {
        HomeActivity activity = openHome();
        PollsViewModel diary = loadPolls();
        PollInfoFragment dialog = new PollInfoFragment();
        dialog.pollData = new ResultPollData((PollDataItem) diary.answerEvents.getValue(), id -> { }, diary::removePoll, diary::answerPoll);
        dialog.show(activity.getSupportFragmentManager(), "TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL");
        shadowOf(Looper.getMainLooper()).idle();

        // The second face is the second answer ("Good", icon 2); the sheet's button sends it.
        dialog.requireView().findViewById(R.id.iconSecond).performClick();
        ((ViewGroup) dialog.requireView()).getChildAt(0).performClick();
        // Waits until the vote on the class poll, the first poll, is recorded; the stored value 1
        // is the second face, counting from 0.
        idleUntil(() -> StandInServer.state().polls.get(0).votes.containsKey(1001));
        assertEquals(Integer.valueOf(1), StandInServer.state().polls.get(0).votes.get(1001));
        shadowOf(Looper.getMainLooper()).idle();
        // After the answer is sent the dialog has removed itself.
        assertFalse(dialog.isAdded());
    }
}
