/*
 * Robolectric test that logs in, adds NavDiaryFragment to a plain FragmentActivity and reads the
 * text of its Compose tree, expecting each booked class under a heading for its day.
 */
package diary;

import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.diary.ui.NavDiaryFragment;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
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

/** Ana's diary tab (NavDiaryFragment): her booked classes from the server, under the day of each. */
@RunWith(RobolectricTestRunner.class)
public class NavDiaryScreenTest {
    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking bridges into the suspend login; the first account of the successful result
        // is saved as the session.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("ana@example.com", "Train1234", c));
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) result).data).get(0));
        // setup() brings the host to resumed, so the fragment added later runs its full lifecycle.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Destroying the activity before stopping the server ends the fragment's work while the
        // server can still answer.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void bookedClassesShowUnderTheirDays() throws Exception {
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NavDiaryFragment()).commitNow();
        String screen = "";
        // Polls up to 500 times, rebuilding the screen text from the unmerged semantics root each
        // pass, until it contains "Yoga"; there is no time-out assertion, so a missing class fails
        // the equality check below.
        for (int i = 0; i < 500 && !screen.contains("Yoga"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            screen = text(composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        // The pattern is formatted in the JVM's default locale, and both headings follow the
        // current date, so the expected text changes with the day the test runs.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEEE d MMMM");
        String tomorrow = LocalDate.now().plusDays(1).format(day);
        String inTwoDays = LocalDate.now().plusDays(2).format(day);
        // An exact comparison fixes the order: the earlier day's class comes first, each under its
        // own day heading.
        assertTrue(screen, screen.equals(tomorrow + "\nSpinning · 18:30 · Cycle room · Jorge\n"
                + inTwoDays + "\nYoga · 09:00 · Studio 1 · Marta\n"));
    }
}
