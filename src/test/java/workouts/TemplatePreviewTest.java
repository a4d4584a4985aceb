package workouts;

import static start.Member.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity;
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity;
import com.zalnerix.workout.activities.ProgramsActivity;
import com.zalnerix.workout.activities.SeeWorkoutActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;
import start.Member;

/**
 * Ana previews a workout template and a program template (loaded from the stand-in server through
 * WorkoutRepository and ProgramViewModelImpl, App's Koin); choosing one hands it to
 * MultiActionCallback kinds 24 / 23, which open it and close the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatePreviewTest {
    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logIn();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void choosingAWorkoutTemplateOpensTheWorkout() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PreviewWorkoutTemplateActivity.class).putExtra("workoutId", "2");
        ActivityController<PreviewWorkoutTemplateActivity> controller = Robolectric.buildActivity(PreviewWorkoutTemplateActivity.class, intent).setup();
        String shown = waitFor(controller.get(), "Choose");
        assertTrue(shown, shown.contains("Upper body strength") && shown.contains("Gain muscle"));
        Member.click(controller.get(), "Choose");
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SeeWorkoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("workoutId"));
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void choosingAProgramTemplateOpensTheProgram() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PreviewProgramTemplateActivity.class).putExtra("programId", "1");
        ActivityController<PreviewProgramTemplateActivity> controller = Robolectric.buildActivity(PreviewProgramTemplateActivity.class, intent).setup();
        String shown = waitFor(controller.get(), "Choose");
        assertTrue(shown, shown.contains("8-week fat loss"));
        Member.click(controller.get(), "Choose");
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ProgramsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("programId"));
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }
}
