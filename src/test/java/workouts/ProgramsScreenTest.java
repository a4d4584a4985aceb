/*
 * Moves through several screens in turn. open() destroys the current activity before building the
 * next one, so only one is alive at a time. Intents recorded by Robolectric for the next screen
 * are passed straight into open(), carrying the extras as the app set them. Server-side state,
 * such as ana().programId, is checked directly after actions that change it. setUp logs in with a
 * centre before each test.
 */
package workouts;

import static start.Member.ana;
import static start.Member.click;
import static start.Member.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.common.entities.uimodel.customapp.HomeActions;
import calendar.EventParams;
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity;
import com.zalnerix.workout.activities.ProgramsActivity;
import com.zalnerix.workout.activities.SeeWorkoutActivity;
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;
import ui.home.HomeTabContentKt;

/**
 * Ana opens a program from her training list (home's "training assign" button), opens its first
 * week, starts it, opens one of its workouts and removes the program again, through
 * ProgramViewModelImpl and WorkoutRepository (App's Koin) to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramsScreenTest {
    /**
     * Holds whichever screen open() built last; tearDown destroys it, so every test must call
     * open().
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logInWithCentre();
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Closes the current screen and opens the next one. */
    private void open(Class<? extends Activity> screen, Intent intent) {
        // Null on the first call of a test.
        if (controller != null) {
            controller.destroy();
        }
        controller = Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void programIsOpenedStartedAndRemoved() throws Exception {
        open(SelfAssignedWorkoutListActivity.class,
                HomeTabContentKt.homeActionIntent(ApplicationProvider.getApplicationContext(), HomeActions.TRAINING_ASSIGN));
        waitFor(controller.get(), "8-week fat loss");
        click(controller.get(), "8-week fat loss");
        // Returns the intent the click started, which is then checked and reused to open the
        // program.
        Intent program = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ProgramsActivity.class.getName(), program.getComponent().getClassName());
        assertEquals("1", program.getStringExtra("programId"));

        open(ProgramsActivity.class, program);
        // Waiting for "Week 8" confirms all weeks have loaded; no week is expanded yet, so no day
        // rows show.
        assertFalse(waitFor(controller.get(), "Week 8").contains("Day 1"));
        click(controller.get(), "Week 1");
        // Expanding week 1 lists its days in order, each followed by its workout name.
        assertTrue(waitFor(controller.get(), "Day 5").contains("Day 1\nFull body for beginners\nDay 3\nUpper body strength\nDay 5\n"));

        click(controller.get(), "Start program");
        String screen = waitFor(controller.get(), "You follow this program");
        // Starting the program records program 1 on Ana's server-side member.
        assertEquals(Integer.valueOf(1), ana().programId);
        // Ana's three validated sessions count as the program's first three workouts.
        assertTrue(screen, waitFor(controller.get(), "· done").contains("Day 1\nFull body for beginners · done\n"));

        // The label includes the done suffix, because click matches the displayed text.
        click(controller.get(), "Upper body strength · done");
        Intent workout = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SeeWorkoutActivity.class.getName(), workout.getComponent().getClassName());
        // The workout opened from "Upper body strength" has the id "2".
        assertEquals("2", workout.getStringExtra("workoutId"));

        click(controller.get(), "Remove program");
        // Removal is asynchronous: poll for up to ten seconds, draining the looper and sleeping 20
        // ms between checks, until the screen finishes.
        long end = System.currentTimeMillis() + 10000;
        while (!controller.get().isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(controller.get().isFinishing());
        // A finished removal clears the program from Ana's member record.
        assertNull(ana().programId);
    }

    @Test
    public void removingAProgramNotFollowedOrAnUnknownOneShowsTheError() throws Exception {
        open(ProgramsActivity.class, new Intent(ApplicationProvider.getApplicationContext(), ProgramsActivity.class).putExtra("programId", "1"));
        waitFor(controller.get(), "Week 8");
        // In this test the program was never started, so removal fails: the error shows, the
        // program title stays, and the screen stays open.
        click(controller.get(), "Remove program");
        assertTrue(waitFor(controller.get(), "could not be loaded or changed").contains("8-week fat loss"));
        assertFalse(controller.get().isFinishing());

        // Program "99" fails to load, so the screen offers Retry and hides Start program.
        open(ProgramsActivity.class, new Intent(ApplicationProvider.getApplicationContext(), ProgramsActivity.class).putExtra("programId", "99"));
        String screen = waitFor(controller.get(), "Retry");
        assertTrue(screen, screen.contains("The program could not be loaded or changed"));
        assertFalse(screen.contains("Start program"));
    }

    /**
     * CalendarDetailEventEditableActivity (no code of the tree starts it) shows a program's event
     * read from the program through CalendarEventViewModel; an event the program doesn't hold, with
     * no info of its own, shows the error.
     */
    @Test
    public void calendarEventOfAProgramShowsItsDetails() throws Exception {
        open(CalendarDetailEventEditableActivity.class, new Intent(ApplicationProvider.getApplicationContext(), CalendarDetailEventEditableActivity.class)
                .putExtra("EVENT_PARAMS", new EventParams("2", "1", null)));
        String screen = waitFor(controller.get(), "Upper body strength");
        assertTrue(screen, screen.contains("Week 1 · Day 3"));

        // Only the first value changes; the program doesn't hold "99" and there is no info of the
        // event's own, so the error shows.
        open(CalendarDetailEventEditableActivity.class, new Intent(ApplicationProvider.getApplicationContext(), CalendarDetailEventEditableActivity.class)
                .putExtra("EVENT_PARAMS", new EventParams("99", "1", null)));
        waitFor(controller.get(), "The program could not be loaded or changed");
    }

    /**
     * The workout screen hands the bank exercises chosen on the screen it started (its first
     * launcher, first-commit SeeWorkoutResultCallback) to its editor, which adds them to the
     * workout it loaded from the server.
     */
    @Test
    public void bankExercisesChosenAreAddedToTheWorkout() throws Exception {
        open(SeeWorkoutActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity.class)
                .putExtra("workoutId", "1").putExtra("destination", 0));
        SeeWorkoutActivity screen = (SeeWorkoutActivity) controller.get();
        // idleUntil waits for the four loaded items; the assertEquals that follows reports the
        // count if the wait timed out.
        Member.idleUntil(() -> screen.getViewModel().getWorkoutItems().size() == 4);
        assertEquals(4, screen.getViewModel().getWorkoutItems().size());

        // The target class doesn't matter: the result is delivered by receiveResult, matched on
        // the recorded intent.
        screen.getExercisesLauncher().launch(new Intent(screen, ProgramsActivity.class));
        Intent started = shadowOf(screen).getNextStartedActivity();
        ArrayList<ExerciseBankItem> chosen = new ArrayList<>(List.of(new ExerciseBankItem(), new ExerciseBankItem()));
        // Two default ExerciseBankItems are returned under ADD_EXERCISES_KEY, as the bank screen
        // would return them.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ADD_EXERCISES_KEY", chosen));
        Member.idleUntil(() -> screen.getViewModel().getWorkoutItems().size() == 6);
        assertEquals(6, screen.getViewModel().getWorkoutItems().size());
        // The added items are appended after the four; the sixth, at index 5, gets order 6.
        assertEquals(6, screen.getViewModel().getWorkoutItems().get(5).getOrder());
    }
}
