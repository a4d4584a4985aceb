/*
 * Runs RewardsTutorialActivity under Robolectric for member 1002 and checks both the screen and
 * the StandInServer state. setUp logs in through the app's Koin LoginRepository and saves only the
 * returned account with user id 1002. It then loads settings and builds the activity with
 * openBeforeRewards set. Two tests press the tutorial's button and watch the activity either
 * finish or show an error. The third calls the tutorial's last step directly through runLastStep
 * and the ChatModule from Koin, without touching the screen.
 */
package rewards;

import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.identity.ChatModule;
import app.mapping.CallbackLambda;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.rewards.activities.RewardsActivity;
import com.zalnerix.rewards.activities.RewardsTutorialActivity;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import server.State;
import start.Member;

/** Luis, who has not done the rewards tutorial, goes through RewardsTutorialActivity: activating joins him to the programme and opens the rewards home. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTutorialScreenTest {
    /**
     * Built in setUp and destroyed in tearDown.
     */
    private ActivityController<RewardsTutorialActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking runs the suspend login to completion on the test thread; the result is taken
        // to be a SuccessResult whose data is a list of accounts.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("luis@example.com", "Lift5678", c));
        // A login can return several accounts; only the one with user id 1002 is saved, and if
        // none matches nothing is saved.
        for (Object account : (List<?>) ((SuccessResult<?>) result).data) {
            if (((Account) account).getIdUser() == 1002) {
                login.saveAccount((Account) account);
            }
        }
        // Runs after saveAccount, so the settings are read with that account in place.
        Member.loadSettings();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RewardsTutorialActivity.class)
                .putExtra("openBeforeRewards", true);
        controller = Robolectric.buildActivity(RewardsTutorialActivity.class, intent).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** The button is the tutorial's last step (CallbackLambda kind 7 over the app's ChatModule): Luis is joined, the settings are read again so they show the tutorial done, and the tutorial closes on the rewards home. */
    @Test
    public void activatingJoinsTheProgrammeAndOpensTheRewardsHome() throws Exception {
        // Idling first lets the first composition and its load finish before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(Member.root(controller.get())), text(Member.root(controller.get())).startsWith("Welcome to rewards\nEarn points"));
        // The server still has the tutorial not done, so a later true can only come from the
        // click.
        assertFalse(StandInServer.state().member(1002).rewardsTutorialDone);

        Member.click(controller.get(), "Start earning points");
        // Waits until the activity starts finishing, which the tutorial does after the join and
        // the settings reload.
        Member.idleUntil(() -> controller.get().isFinishing());

        assertTrue(controller.get().isFinishing());
        assertTrue(StandInServer.state().member(1002).rewardsTutorialDone);
        // The app's in-memory tutorial state must also read done, which shows the settings were
        // read again and not only changed on the server.
        assertTrue(((ChatModule) KoinJavaComponent.get(ChatModule.class)).getTutorialState().snapshot().isTutorialDone());
        // The finishing tutorial starts RewardsActivity, which Robolectric records instead of
        // launching.
        assertEquals(RewardsActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Where the centre refuses the activation, the callback gets false: the tutorial stays open with the error text, and no settings are asked for. */
    @Test
    public void aRefusedActivationShowsTheErrorAndLoadsNoSettings() throws Exception {
        State.Member luis = StandInServer.state().member(1002);
        // Turns rewards off for the member's centre after setUp, so the screen is already showing
        // when the refusal takes effect.
        StandInServer.state().center(luis.centerId).activeRewardForMembers = false;
        // This copy is compared at the end; an unchanged set of device ids is how the test tells
        // that no settings request reached the server.
        Set<String> devices = new LinkedHashSet<>(luis.deviceIds);

        Member.click(controller.get(), "Start earning points");

        assertTrue(Member.waitFor(controller.get(), "Something went wrong").contains("Something went wrong"));
        assertFalse(controller.get().isFinishing());
        assertFalse(luis.rewardsTutorialDone);
        assertEquals(devices, luis.deviceIds);
    }

    /** A tutorial the stored settings read done answers false at once, and nothing is sent. */
    @Test
    public void aDoneTutorialAnswersFalseWithoutAsking() throws Exception {
        State.Member luis = StandInServer.state().member(1002);
        // Marks the tutorial done only long enough for loadSettings to store it in the app, then
        // clears it on the server, so an answer of false must come from the stored settings.
        luis.rewardsTutorialDone = true;
        Member.loadSettings();
        luis.rewardsTutorialDone = false;
        Set<String> devices = new LinkedHashSet<>(luis.deviceIds);

        // Exactly one answer, false, is expected from the step.
        assertEquals(List.of(false), runLastStep(KoinJavaComponent.get(ChatModule.class)));
        assertFalse(luis.rewardsTutorialDone);
        // The device ids staying the same shows the step sent nothing.
        assertEquals(devices, luis.deviceIds);
    }

    /**
     * Collects every answer the callback gets, then polls up to 500 times 10 ms (about 5 seconds),
     * idling the looper, until one arrives; on a timeout it returns the empty list, so the
     * caller's assertEquals shows the miss.
     */
    private static List<Boolean> runLastStep(ChatModule chatModule) throws InterruptedException {
        List<Boolean> answers = new ArrayList<>();
        // The answer is cast to Boolean, so any other type throws inside the callback.
        kotlin.jvm.functions.Function1<Object, Object> callback = done -> answers.add((Boolean) done);
        new CallbackLambda(chatModule, 7, callback).invoke();
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answers;
    }
}
