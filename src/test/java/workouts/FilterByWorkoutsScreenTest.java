/*
 * Drives FilterByWorkoutsActivity purely by visible text through Member.click and Member.waitFor.
 * waitFor returns the screen text, in which selected chips start with "✓ " and chosen filters are
 * repeated with a leading "× ". setUp starts the server and logs in, because the objectives load
 * from it. Each test opens the activity with open(), optionally passing a FILTER_CONFIG. It
 * finishes through applied(), which presses Apply and returns the config handed back to the list.
 */
package workouts;

import static start.Member.click;
import static start.Member.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;
import com.zalnerix.workout.activities.FilterByWorkoutsActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import start.Member;
import server.StandInServer;

/**
 * Ana filters her workouts on FilterByWorkoutsActivity: the objectives come from the server
 * through FilterByWorkoutsViewModel and WorkoutRepository (app's Koin); the chosen filters go back
 * to the list as FILTER_CONFIG.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterByWorkoutsScreenTest {
    private ActivityController<FilterByWorkoutsActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logIn();
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    private void open(FilterConfigData config) {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, FilterByWorkoutsActivity.class);
        // Without a config the extra is omitted, so the screen starts from its own defaults.
        if (config != null) {
            intent.putExtra("FILTER_CONFIG", config);
        }
        controller = Robolectric.buildActivity(FilterByWorkoutsActivity.class, intent).setup();
    }

    private FilterConfigData applied() {
        // Apply finishes the activity, so applied() can run only once per opened screen.
        click(controller.get(), "Apply");
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        return shadowOf(controller.get()).getResultIntent().getParcelableExtra("FILTER_CONFIG");
    }

    @Test
    public void chosenTypeAndObjectiveGoBackToTheList() throws Exception {
        open(null);
        // Waits for an objective name, since those arrive from the server after setup.
        String screen = waitFor(controller.get(), "Gain muscle");
        assertTrue(screen, screen.contains("✓ All workouts\nWorkouts\nRoutines\nPrograms\nGet fit\nGain muscle"));

        click(controller.get(), "Routines");
        click(controller.get(), "Gain muscle");
        assertTrue(waitFor(controller.get(), "✓ Gain muscle").contains("× Routines\n× Gain muscle\n"));

        FilterConfigData result = applied();
        assertEquals(List.of(WorkoutType.ROUTINES), result.getFilterSelected().getWorkoutType());
        // Choosing "Gain muscle" is returned as objective id 2.
        assertEquals(List.of(2), result.getFilterSelected().getObjectiveRoutineSelected());
        // Both objectives shown, "Get fit" and "Gain muscle", come back in the config with the
        // selection.
        assertEquals(2, result.getObjectiveRoutine().size());
    }

    @Test
    public void incomingFiltersStartSelectedAndResetClearsThem() throws Exception {
        // The incoming selection holds PROGRAMS and objective 1; the wait for "✓ Get fit" shows
        // that objective 1 is preselected as "Get fit".
        open(new FilterConfigData(List.of(), new FiltersSelected(List.of(WorkoutType.PROGRAMS), List.of(), List.of(1))));
        String screen = waitFor(controller.get(), "✓ Get fit");
        assertTrue(screen, screen.contains("✓ Programs"));
        // An incoming type selection also sets the view model's group-chip flag.
        assertTrue(controller.get().getViewModel().isGroupChipSelected().get());

        click(controller.get(), "× Programs");
        // Once removed, "Programs" returns as a plain, unticked line.
        assertTrue(waitFor(controller.get(), "Programs").contains("\nPrograms\n"));
        click(controller.get(), "Reset");
        assertTrue(waitFor(controller.get(), "✓ All workouts").contains("✓ All workouts"));
        // After Reset, applying returns a selection with nothing chosen.
        assertTrue(applied().getFilterSelected().isEmpty());
    }
}
