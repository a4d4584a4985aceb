/*
 * Drives the program-template preview screen under Robolectric against the local StandInServer.
 * setUp starts the server and logs a member in before each test. The test opens the preview for
 * program 1, waits for its Choose button and clicks it, then checks that ProgramsActivity was
 * started with the same programId and that the preview is finishing. tearDown drains queued
 * main-looper work before stopping the server.
 */
package workouts;

import static start.Member.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity;
import com.zalnerix.workout.activities.ProgramsActivity;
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
 * Ana previews a program template (loaded from the stand-in server through ProgramViewModelImpl,
 * App's Koin); choosing it hands it to MultiActionCallback kind 23, which opens it and closes the preview
 * (the workout template's preview: WorkoutListScreenTest).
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
    public void choosingAProgramTemplateOpensTheProgram() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PreviewProgramTemplateActivity.class).putExtra("programId", "1");
        ActivityController<PreviewProgramTemplateActivity> controller = Robolectric.buildActivity(PreviewProgramTemplateActivity.class, intent).setup();
        // waitFor returns the screen's text once "Choose" appears, so the same string serves both
        // as the assertion message and as the content searched for the template's name.
        String shown = waitFor(controller.get(), "Choose");
        assertTrue(shown, shown.contains("8-week fat loss"));
        Member.click(controller.get(), "Choose");
        // getNextStartedActivity yields the intent the click recorded; if the click started
        // nothing it would be null and getComponent would throw.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ProgramsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("programId"));
        // The preview closes itself after handing the program on, so it reports finishing straight
        // after the click.
        assertTrue(controller.get().isFinishing());
        // Destroyed here because tearDown only idles the looper and stops the server; it holds no
        // reference to this controller.
        controller.destroy();
    }
}
