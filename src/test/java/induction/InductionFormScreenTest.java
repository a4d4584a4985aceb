/*
 * Runs the induction questionnaire flow under Robolectric against the local server; unlike the
 * Compose tests, it works on classic Android views. Each test marks the member's onboarding as
 * active and unanswered in the server state, logs in through LoginRepository and saves the account
 * before opening InductionFormActivity. The form comes either from the intent MainActivity starts
 * or from a direct build. idleUntil drains the main looper and lays out the current screen until a
 * condition holds, which radios needs because it only collects shown RadioButtons. Results are
 * checked in the started intents and in what the server or the preferences store.
 */
package induction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.storage.BraveVanPreferences;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.bravevan.ui.activities.BraveVanActivity;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.braveVan.BraveVanConfigData;
import com.zalnerix.questionnaires.ui.activities.InductionFormActivity;
import java.util.ArrayList;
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

/**
 * A member whose onboarding is active and not answered: the app's start opens the induction form; she
 * picks an option of each question, completes it, the server stores the answers and the assistant
 * opens with her induction tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class InductionFormScreenTest {
    /**
     * Set once a test opens the form; idleUntil lays out a window only when this is set, so the
     * earlier wait for MainActivity's intent runs without layout.
     */
    private Activity screen;

    @Before
    public void setUp() {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
    }

    @After
    public void tearDown() {
        // No activity controller is kept, so teardown only drains pending main-looper work before
        // stopping the server.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the final assertion reports a
        // timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (screen != null) {
                View root = screen.getWindow().getDecorView();
                // Measuring and laying out at a fixed 1080 by 6000 pixels on every round sizes and
                // places the views that the form adds or changes before the condition is checked
                // again.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 6000);
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void radios(View view, List<RadioButton> out) {
        // Only shown buttons are collected, and the walk is depth-first in child order, which the
        // fixed indexes in the tests rely on.
        if (view instanceof RadioButton && view.isShown()) out.add((RadioButton) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) radios(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private List<RadioButton> radios() {
        List<RadioButton> all = new ArrayList<>();
        // Rebuilt on every call, so it reflects the current view tree.
        radios(screen.getWindow().getDecorView(), all);
        return all;
    }

    @Test
    public void theStartOpensTheFormAndItsAnswersAreStoredBeforeTheAssistant() throws Exception {
        // The two flags on the server's member record make the start route to the form.
        StandInServer.state().membersByEmail("ana@example.com").get(0).activeOnBoarding = true;
        StandInServer.state().membersByEmail("ana@example.com").get(0).answeredOnBoarding = false;
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) result.data).get(0);
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        ShadowActivity start = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        // MainActivity works asynchronously, so the test polls until it has started its next
        // activity.
        idleUntil(() -> start.peekNextStartedActivity() != null);
        Intent form = start.getNextStartedActivity();
        assertEquals(InductionFormActivity.class.getName(), form.getComponent().getClassName());

        screen = Robolectric.buildActivity(InductionFormActivity.class, form).setup().get();
        // Two questions of three options each: the second option of each is picked.
        idleUntil(() -> radios().size() == 6);
        View complete = screen.findViewById(R.id.induction_complete);
        // Complete stays disabled until every question has an answer.
        assertFalse(complete.isEnabled());
        // With three options per question the buttons are indexed 0 to 2 and 3 to 5, so 1 is the
        // first question's second option and 4 is the second question's second option.
        radios().get(1).performClick();
        radios().get(4).performClick();
        idleUntil(complete::isEnabled);
        complete.performClick();

        ShadowActivity shadow = shadowOf(screen);
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        // The server must hold option 5102, alone, for question 51 under the answers key 1001/50.
        assertEquals(List.of(5102), StandInServer.state().questionnaireAnswers.get("1001/50").optionsByQuestion.get(51));
        Intent assistant = shadow.getNextStartedActivity();
        assertEquals(BraveVanActivity.class.getName(), assistant.getComponent().getClassName());
        // The assistant is opened with a parcelable config, and its booking action list must be
        // present.
        BraveVanConfigData config = assistant.getParcelableExtra("inductionConfigData");
        assertNotNull(config.getOnBookingActionList());
        // The form finishes itself once it hands over to the assistant.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void finishLaterClosesTheFormAndIsRemembered() throws Exception {
        StandInServer.state().membersByEmail("ana@example.com").get(0).activeOnBoarding = true;
        StandInServer.state().membersByEmail("ana@example.com").get(0).answeredOnBoarding = false;
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // No centre is saved here because the form is built directly, without MainActivity.
        login.saveAccount(((List<Account>) result.data).get(0));
        // Opened from the home (isHomeNav): leaving only closes the form.
        screen = Robolectric.buildActivity(InductionFormActivity.class,
                new Intent().putExtra("isHomeNav", true)).setup().get();
        idleUntil(() -> radios().size() == 6);

        // Finish later closes the form without sending anything, so the server has no answers.
        screen.findViewById(R.id.induction_finish_later).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(StandInServer.state().questionnaireAnswers.isEmpty());
        // The start's shouldShowOnBoarding reads this flag.
        BraveVanPreferences preferences = KoinJavaComponent.get(BraveVanPreferences.class);
        // The flag defaults to false when absent, so true shows that the tap wrote it.
        assertTrue(preferences.prefs.getBoolean(preferences.finishLaterKey, false));
    }
}
