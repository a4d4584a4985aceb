package workouts;

import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.workout.activities.FilterByWorkoutsActivity;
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
 * Ana's training list (home's "training assign" button): she marks a program as a favourite,
 * narrows the list on the filter screen and opens a workout's details, through MyTrainingViewModel
 * and WorkoutRepository (App's Koin) to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutListScreenTest {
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
    public void favouriteFilterAndWorkoutDetails() throws Exception {
        open(SelfAssignedWorkoutListActivity.class,
                HomeTabContentKt.homeActionIntent(ApplicationProvider.getApplicationContext(), HomeActions.TRAINING_ASSIGN));
        waitFor("☆ 8-week fat loss");
        click("☆ 8-week fat loss");
        waitFor("★ 8-week fat loss");
        assertTrue(ana().favoritePrograms.contains("1"));

        click("Filters");
        Intent filter = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(FilterByWorkoutsActivity.class.getName(), filter.getComponent().getClassName());
        FilterConfigData chosen = new FilterConfigData(List.of(), new FiltersSelected(List.of(), List.of(), List.of(2)));
        shadowOf(controller.get()).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("FILTER_CONFIG", chosen));
        shadowOf(Looper.getMainLooper()).idle();
        String screen = waitFor("Upper body strength");
        assertFalse(screen, screen.contains("Full body for beginners") || screen.contains("8-week fat loss"));

        click("Upper body strength");
        Intent workout = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SeeWorkoutActivity.class.getName(), workout.getComponent().getClassName());
        open(SeeWorkoutActivity.class, workout);
        assertTrue(waitFor("Plank").contains("Upper body strength\nGain muscle\nPush-up · 3 × 10\nSeated row · 4 × 10\n"));
    }

    @Test
    public void unknownWorkoutShowsTheError() throws Exception {
        open(SeeWorkoutActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity.class).putExtra("workoutId", "99"));
        assertTrue(waitFor("could not be loaded").contains("The program could not be loaded or changed"));
    }
}
