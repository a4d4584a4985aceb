package polls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.home.viewmodel.PollsViewModel;
import app.poll.ui2.PollResultFragment;
import app.result.SuccessResult;
import com.google.android.material.slider.Slider;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.polls.PollDataItem;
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
 * Ana's pending poll as the diary shows the centre's poll: PollResultFragment over the home screen,
 * with the diary's PollsViewModel (app's Koin) behind its send action. She moves the slider to the
 * first answer and sends it; the server counts her vote.
 */
@RunWith(RobolectricTestRunner.class)
public class PollResultScreenTest {
    private Account ana;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> login.login("ana@example.com", "Train1234", c));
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

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void theSliderAnswerIsSentAndCounted() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)).setup().get();
        PollsViewModel diary = KoinJavaComponent.get(PollsViewModel.class);
        diary.loadPoll("0");
        idleUntil(() -> diary.answerEvents.getValue() != null);
        PollDataItem poll = (PollDataItem) diary.answerEvents.getValue();

        PollResultFragment dialog = new PollResultFragment();
        dialog.pollData = new ResultPollData(poll, id -> { }, diary::removePoll, diary::answerPoll);
        dialog.pollName = ana.getCenterName();
        dialog.show(activity.getSupportFragmentManager(), "OUR_CENTER");
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = dialog.requireView().findViewById(R.id.tvUserLabel);
        assertEquals("How would you rate " + ana.getCenterName() + "?", title.getText().toString());
        assertEquals("Earn 50 points", ((TextView) dialog.requireView().findViewById(R.id.header_subtitle_double_text)).getText().toString());
        assertFalse(dialog.binding.button.isEnabled());

        ((Slider) dialog.requireView().findViewById(R.id.ratingBar)).setValue(1f);
        assertTrue(dialog.binding.button.isEnabled());
        dialog.binding.button.performClick();

        idleUntil(() -> StandInServer.state().polls.get(0).votes.containsKey(1001));
        // Icon 1 is the first answer, "Great" (option 0).
        assertEquals(Integer.valueOf(0), StandInServer.state().polls.get(0).votes.get(1001));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
