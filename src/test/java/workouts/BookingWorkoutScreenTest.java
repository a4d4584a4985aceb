/*
 * Drives the booking workout screen through Compose semantics, using helpers from start.Member and
 * start.ComposeSemantics. setUp starts the server, logs in, and builds the activity with an
 * AccessToWorkout(7, "1") extra under the name "accessToWorkout". The test waits for the loaded
 * workout, checks that the filter action starts the filter activity and stores the exercises'
 * muscle groups in the Koin ExerciseFilterConfig, and deletes an exercise. It then saves and polls
 * the server's editable workouts under the member id joined with ":1". tearDown destroys the
 * activity, drains the looper and stops the server, in that order.
 */
package workouts;

import static start.Member.root;
import static start.Member.waitFor;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;
import com.zalnerix.workout.activities.BookingWorkoutActivity;
import com.zalnerix.workout.activities.ExerciseFilterDialogActivity;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;
import workoutviewmodels.ExerciseFilterConfig;

/**
 * Ana opens the workout of her booking (BookingWorkoutActivity with its Safe Args extra
 * accessToWorkout): BookingWorkoutViewModel (App's Koin) loads it from the stand-in server, a
 * deleted exercise leaves it, and saving stores it for the booking origin.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingWorkoutScreenTest {
    private ActivityController<BookingWorkoutActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BookingWorkoutActivity.class)
                .putExtra("accessToWorkout", new AccessToWorkout(7, "1"));
        controller = Robolectric.buildActivity(BookingWorkoutActivity.class, intent).setup();
    }

    @After
    public void tearDown() {
        // The activity is destroyed and its posted work drained while the server is still up. The
        // server is stopped only after that.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void bookedWorkoutLosesADeletedExerciseAndIsSaved() throws Exception {
        // waitFor returns the screen's whole text once it contains the given string, so shown can
        // be searched for the other exercises.
        String shown = waitFor(controller.get(), "Lunge · 3 series");
        assertTrue(shown, shown.contains("Full body for beginners") && shown.contains("Squat · 3 series"));

        // The exercises' muscle groups go to the filter screen, which the filter action opens.
        Member.click(controller.get(), "Filter exercises");
        // The filter screen is started for a result, and the test polls the shadow's
        // started-for-result queue for up to five seconds. Peeking leaves the entry in place, so
        // the get below can still take it.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(controller.get()).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < end) {
            Member.idle();
        }
        assertEquals(ExerciseFilterDialogActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // List equality checks order as well as content, so the groups must arrive as Legs, Chest,
        // Core.
        assertEquals(List.of("Legs", "Chest", "Core"), ((ExerciseFilterConfig) KoinJavaComponent.get(ExerciseFilterConfig.class)).getGroups());

        Member.click(controller.get(), "Delete");
        // Waits until "Squat" is gone from the whole text before checking that the neighbouring
        // exercises stayed.
        Member.idleUntil(() -> !text(root(controller.get())).contains("Squat"));
        String after = text(root(controller.get()));
        assertTrue(after, after.contains("Push-up · 3 series") && !after.contains("Squat") && after.contains("Lunge · 3 series"));
        // The deletion's snackbar is shown, not cancelled by the effect that clears the flag.
        assertTrue(waitFor(controller.get(), "Exercise deleted").contains("Exercise deleted"));

        Member.click(controller.get(), "Save workout");
        // Polls up to 500 rounds for the saved workout under the member id joined with ":1",
        // matching the "1" passed in the intent. If nothing arrives, stored stays null and the
        // next line throws a NullPointerException instead of failing an assertion.
        Map<String, Object> stored = null;
        for (int i = 0; i < 500 && stored == null; i++) {
            Member.idle();
            stored = StandInServer.state().editableWorkouts.get(Member.ana().id + ":1");
        }
        // Three entities remain, which confirms the deleted exercise was left out of what was
        // saved.
        assertEquals(3, ((List<?>) stored.get("entities")).size());
        assertFalse(String.valueOf(stored.get("entities")).contains("Squat"));
    }
}
