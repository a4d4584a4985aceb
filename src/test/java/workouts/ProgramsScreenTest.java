package workouts;

import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.customapp.HomeActions;
import com.zalnerix.workout.activities.ProgramsActivity;
import com.zalnerix.workout.activities.SeeWorkoutActivity;
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity;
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
import server.State;
import ui.home.HomeTabContentKt;

/**
 * Ana opens a program from her training list (home's "training assign" button), opens its first
 * week, starts it, opens one of its workouts and removes the program again, through
 * ProgramViewModelImpl and WorkoutRepository (App's Koin) to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramsScreenTest {
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        SuccessResult<?> accounts = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> login.login("ana@example.com", "Train1234", c));
        login.saveAccount((Account) ((List<?>) accounts.data).get(0));
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private static State.Member ana() {
        return StandInServer.state().membersByEmail("ana@example.com").get(0);
    }

    private SemanticsNode root() {
        return composeRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private String waitFor(String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!text(root()).contains(expected) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return text(root());
    }

    private void click(String label) {
        clickable(root(), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the current screen and opens the next one. */
    private void open(Class<? extends Activity> screen, Intent intent) {
        if (controller != null) {
            controller.destroy();
        }
        controller = Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void programIsOpenedStartedAndRemoved() throws Exception {
        open(SelfAssignedWorkoutListActivity.class,
                HomeTabContentKt.homeActionIntent(ApplicationProvider.getApplicationContext(), HomeActions.TRAINING_ASSIGN));
        waitFor("8-week fat loss");
        click("8-week fat loss");
        Intent program = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ProgramsActivity.class.getName(), program.getComponent().getClassName());
        assertEquals("1", program.getStringExtra("programId"));

        open(ProgramsActivity.class, program);
        assertFalse(waitFor("Week 8").contains("Day 1"));
        click("Week 1");
        assertTrue(waitFor("Day 5").contains("Day 1\nFull body for beginners\nDay 3\nUpper body strength\nDay 5\n"));

        click("Start program");
        String screen = waitFor("You follow this program");
        assertEquals(Integer.valueOf(1), ana().programId);
        // Ana's three validated sessions count as the program's first three workouts.
        assertTrue(screen, waitFor("· done").contains("Day 1\nFull body for beginners · done\n"));

        click("Upper body strength · done");
        Intent workout = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SeeWorkoutActivity.class.getName(), workout.getComponent().getClassName());
        assertEquals("2", workout.getStringExtra("workoutId"));

        click("Remove program");
        long end = System.currentTimeMillis() + 10000;
        while (!controller.get().isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(controller.get().isFinishing());
        assertNull(ana().programId);
    }

    @Test
    public void removingAProgramNotFollowedOrAnUnknownOneShowsTheError() throws Exception {
        open(ProgramsActivity.class, new Intent(ApplicationProvider.getApplicationContext(), ProgramsActivity.class).putExtra("programId", "1"));
        waitFor("Week 8");
        click("Remove program");
        assertTrue(waitFor("could not be loaded or changed").contains("8-week fat loss"));
        assertFalse(controller.get().isFinishing());

        open(ProgramsActivity.class, new Intent(ApplicationProvider.getApplicationContext(), ProgramsActivity.class).putExtra("programId", "99"));
        String screen = waitFor("Retry");
        assertTrue(screen, screen.contains("The program could not be loaded or changed"));
        assertFalse(screen.contains("Start program"));
    }
}
