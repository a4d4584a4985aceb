/*
 * Goes through the questionnaires screen with real views. setUp logs the seeded member in, and the
 * test starts QuestionnairesActivity and waits for the row titled "Health questionnaire". It
 * clicks the nearest clickable ancestor of that row, picks the last radio button of each question
 * group and presses questionnaire_next. It then waits until StandInServer holds answers under
 * "1001/1" and checks the option stored for one question. idleUntil reruns layOut on every pass,
 * so views added after loading are measured and placed before collect searches the tree again.
 */
package questionnaires;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity;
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
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;

/**
 * The centre's questionnaires section (QuestionnairesActivity): Ana opens the seeded questionnaire from
 * the list, picks an option of each question on screen and sends it; the server stores her answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireScreenTest {
    private ActivityController<QuestionnairesActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("ana@example.com", "Train1234", c));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) result).data).get(0));
    }

    @After
    public void tearDown() {
        // controller is null when the activity was never built, and then there is nothing to
        // destroy.
        if (controller != null) controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private void layOut() {
        View root = controller.get().getWindow().getDecorView();
        // A fixed 1080 by 6000 pixel frame; the tall height leaves room for many rows to be laid
        // out at once.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            layOut();
            Thread.sleep(10);
        }
        // After at most 500 passes the condition is checked once more, and a false result fails
        // with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // Only views whose isShown is true are collected, so views hidden directly or through a
        // hidden parent are skipped. The walk is pre-order, so the list follows the view tree's
        // order.
        if (type.isInstance(view) && view.isShown()) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private List<TextView> texts(String text) {
        List<TextView> all = new ArrayList<>();
        collect(controller.get().getWindow().getDecorView(), TextView.class, all);
        // Keeps only views whose text equals the wanted text exactly.
        all.removeIf(v -> !text.equals(v.getText().toString()));
        return all;
    }

    private List<RadioButton> radios() {
        List<RadioButton> all = new ArrayList<>();
        collect(controller.get().getWindow().getDecorView(), RadioButton.class, all);
        return all;
    }

    @Test
    public void answersPickedOnScreenAreSentAndStored() throws Exception {
        controller = Robolectric.buildActivity(QuestionnairesActivity.class).setup();
        idleUntil(() -> !texts("Health questionnaire").isEmpty());
        View row = texts("Health questionnaire").get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();

        // Three questions (two, four and three options): the last option of each is picked.
        idleUntil(() -> !texts("How many days a week do you exercise?").isEmpty() && radios().size() >= 9);
        List<RadioButton> radios = radios();
        List<ViewGroup> groups = new ArrayList<>();
        for (RadioButton radio : radios) {
            // Radio buttons are grouped by their grandparent view, one group per question. The
            // list keeps first-seen order and holds no duplicates.
            if (!groups.contains(radio.getParent().getParent())) groups.add((ViewGroup) radio.getParent().getParent());
        }
        for (ViewGroup group : groups) {
            RadioButton last = null;
            // The last radio button in tree order under that grandparent is the one clicked.
            for (RadioButton radio : radios) if (radio.getParent().getParent() == group) last = radio;
            last.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        View next = controller.get().findViewById(R.id.questionnaire_next);
        // The next button must be enabled once every question has an answer picked.
        assertTrue(next.isEnabled());
        next.performClick();

        // The wait ends once the server holds an entry under "1001/1".
        idleUntil(() -> StandInServer.state().questionnaireAnswers.get("1001/1") != null);
        // The stored list for question 2 holds only option 204, the one picked on screen for that
        // question.
        assertEquals(List.of(204), StandInServer.state().questionnaireAnswers.get("1001/1").optionsByQuestion.get(2));
    }
}
