/*
 * Runs member-facing workout screens under Robolectric against the local StandInServer, logged in
 * with a centre selected. Each test opens screens through open, which destroys the previous
 * controller before building the next, so only one activity is live at a time and tearDown
 * destroys whichever is left. The tests click text or Compose semantics nodes, wait for rendered
 * text with waitFor, and check started intents, dialogs, and the server's State maps. Together
 * they cover favouriting, filtering, assigning, previewing, error dialogs, renaming, deleting, and
 * the unsaved-changes prompt before an exercise opens.
 */
package workouts;

import static start.Member.ana;
import static start.Member.click;
import static start.Member.waitFor;
import static start.ComposeSemantics.clickable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.test.core.app.ApplicationProvider;
import com.zalnerix.common.entities.uimodel.customapp.HomeActions;
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.workout.activities.DetailExerciseEditableActivity;
import com.zalnerix.workout.activities.FilterByWorkoutsActivity;
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity;
import com.zalnerix.workout.activities.SeeWorkoutActivity;
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;
import server.State;
import start.Member;
import ui.home.HomeTabContentKt;

/**
 * Ana's training list (home's "training assign" button): she marks a program as a favourite,
 * narrows the list on the filter screen and opens a workout's details, through MyTrainingViewModel
 * and WorkoutRepository (App's Koin) to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutListScreenTest {
    /**
     * The screen currently open. It is null until the first open call, and open replaces it.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logInWithCentre();
    }

    @After
    public void tearDown() {
        // Destroys whichever screen the test left open before the looper is drained and the server
        // stopped, so its pending work runs while the server still answers.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Closes the current screen and opens the next one. */
    private void open(Class<? extends Activity> screen, Intent intent) {
        // Destroying first keeps two screens from running against the server at the same time.
        if (controller != null) {
            controller.destroy();
        }
        // setup drives the activity through create, start and resume, so the screen is on display
        // when this returns.
        controller = Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void favouriteFilterAndWorkoutDetails() throws Exception {
        open(SelfAssignedWorkoutListActivity.class,
                HomeTabContentKt.homeActionIntent(ApplicationProvider.getApplicationContext(), HomeActions.TRAINING_ASSIGN));
        // The outlined star marks a program that is not yet a favourite, and the filled star after
        // the click confirms the toggle.
        waitFor(controller.get(), "☆ 8-week fat loss");
        click(controller.get(), "☆ 8-week fat loss");
        waitFor(controller.get(), "★ 8-week fat loss");
        // Checks the server side: the member's favourite list now holds program id "1".
        assertTrue(ana().favoritePrograms.contains("1"));

        click(controller.get(), "Filters");
        // The Filters button starts the filter screen for a result; the recorded intent is taken
        // so the result can be delivered back against it.
        Intent filter = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(FilterByWorkoutsActivity.class.getName(), filter.getComponent().getClassName());
        // Only the third selection list carries a value (2). With it, the list keeps Upper body
        // strength and drops the other two entries.
        FilterConfigData chosen = new FilterConfigData(List.of(), new FiltersSelected(List.of(), List.of(), List.of(2)));
        // Simulates the filter screen returning RESULT_OK with the chosen config under the
        // "FILTER_CONFIG" extra, which the list screen reads.
        shadowOf(controller.get()).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("FILTER_CONFIG", chosen));
        // Lets the result handler and the reload it starts run before the text is awaited.
        shadowOf(Looper.getMainLooper()).idle();
        String screen = waitFor(controller.get(), "Upper body strength");
        assertFalse(screen, screen.contains("Full body for beginners") || screen.contains("8-week fat loss"));

        click(controller.get(), "Upper body strength");
        Intent workout = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SeeWorkoutActivity.class.getName(), workout.getComponent().getClassName());
        // The started intent is built into a real activity here, because Robolectric only records
        // a start and does not launch it.
        open(SeeWorkoutActivity.class, workout);
        // The first commit's see-workout screen (WorkoutScreenUtils.SeeWorkoutScreen) over SeeWorkoutViewModel.
        String details = waitFor(controller.get(), "Plank");
        // Rendered text is joined with newlines, so these checks pin the title, then the goal, in
        // that order.
        assertTrue(details, details.contains("Upper body strength\nGain muscle\n"));
        assertTrue(details, details.contains("Push-up\n") && details.contains("Seated row\n"));
    }

    @Test
    public void workoutAssignedInPlaceOfHers() throws Exception {
        Member.loadSettings();
        open(SeeWorkoutActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity.class)
                .putExtra("workoutId", "2"));
        waitFor(controller.get(), "Plank");
        // Ana already has workout 1: the server refuses, the replace warning's Yes assigns it in its place.
        click(controller.get(), "Assign to me");
        // The refusal and the warning arrive asynchronously, so the looper is idled until a dialog
        // exists.
        Member.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog replace = ShadowDialog.getLatestDialog();
        View warning = replace.getWindow().getDecorView();
        assertTrue(waitFor(warning, "Yes").contains("You already have an assigned workout"));
        // The dialog's content is Compose, so the Yes node is found through its semantics tree and
        // its OnClick action is invoked directly.
        clickable(Member.root(warning), "Yes").getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Waits until a different dialog has replaced the warning. That dialog is the confirmation
        // read below.
        Member.idleUntil(() -> ShadowDialog.getLatestDialog() != replace);
        // After the replace, the member's assigned workout on the server is workout 2.
        assertEquals(Integer.valueOf(2), ana().workoutId);
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(done, "Continue");
        clickable(Member.root(done), "Continue").getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue starts the next screen with the newly assigned workout's id.
        Intent assigned = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("2", assigned.getStringExtra("workoutId"));
    }

    @Test
    public void workoutTemplatePreviewIsChosen() throws Exception {
        Member.loadSettings();
        open(PreviewWorkoutTemplateActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                PreviewWorkoutTemplateActivity.class).putExtra("workoutId", "1"));
        String preview = waitFor(controller.get(), "Select");
        assertTrue(preview, preview.contains("Full body for beginners\nGet fit\nExercises: 4 · 12 series\nSquat\nPush-up\nPlank\nLunge\n"));
        click(controller.get(), "Select");
        Intent workout = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SeeWorkoutActivity.class.getName(), workout.getComponent().getClassName());
        assertEquals("1", workout.getStringExtra("workoutId"));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void unknownWorkoutShowsTheError() throws Exception {
        // Id 99 is one the server answers with a failure, as workoutDetailsListTheExercises also
        // checks.
        open(SeeWorkoutActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity.class).putExtra("workoutId", "99"));
        // The screen's error dialog with the server's message; accepting it leaves the screen.
        Member.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String error = waitFor(dialog, "Workout not found");
        assertTrue(error, error.contains("Something went wrong\nWe could not complete the request.\nWorkout not found"));
        // Accepting is done through the node's semantics OnClick, like the other Compose dialogs
        // here.
        clickable(Member.root(dialog), "Accept").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Member.idle();
        // Accepting the error dialog finishes the screen instead of leaving it empty.
        assertTrue(controller.get().isFinishing());
    }

    /** Her assigned workout renamed on the see-workout screen and saved there is what the server keeps. */
    @Test
    public void renamedWorkoutIsSaved() throws Exception {
        open(SeeWorkoutActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity.class)
                .putExtra("workoutId", "1").putExtra("destination", 0));
        // The cast gives direct access to the screen's view model, so the rename bypasses the UI.
        SeeWorkoutActivity screen = (SeeWorkoutActivity) controller.get();
        waitFor(screen, "Squat");
        // A rename makes the workout differ from what the server has, which is when the Save
        // changes button appears.
        screen.getViewModel().renameWorkout("Morning full body");
        waitFor(screen, "Save changes");
        click(screen, "Save changes");
        Member.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(waitFor(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Workout saved").contains("Workout saved"));
        // Editable copies are keyed by member id, then ":" and the workout id, so this reads the
        // member's copy of workout 1.
        assertEquals("Morning full body", StandInServer.state().editableWorkouts.get(ana().id + ":1").get("name"));
        // Once saved, the screen shows the new name and no longer offers Save changes.
        assertFalse(waitFor(screen, "Morning full body").contains("Save changes"));
    }

    /** Her own workout deleted from the screen's options, once confirmed, is gone from the server and the screen closes. */
    @Test
    public void ownWorkoutIsDeletedFromTheOptions() throws Exception {
        State state = StandInServer.state();
        // Seeds workout 50 with exercises 1 and 4, which the screen renders as Squat and Lunge.
        state.workouts.put(50, new State.Workout(50, "My legs", "My workout", 0, 0, List.of(1, 4), null));
        // Recorded as owned by the member before the screen opens, since the screen loads it on
        // creation.
        state.workoutOwners.put(50, ana().id);
        open(SeeWorkoutActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity.class)
                .putExtra("workoutId", "50").putExtra("destination", 0));
        // Each exercise with its first series' summary (WorkoutScreenUtils.workoutItemSummary).
        String workout = waitFor(controller.get(), "Lunge");
        assertTrue(workout, workout.contains("Squat\n12 reps\nLunge\n10 reps\n"));
        click(controller.get(), "More options");
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(options, "Delete workout");
        clickable(Member.root(options), "Delete workout").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Member.idle();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(confirm, "Do you want to delete this workout?");
        clickable(Member.root(confirm), "DELETE").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Deletion and closing are asynchronous, so the looper is idled until the screen reports
        // finishing.
        Member.idleUntil(() -> controller.get().isFinishing());
        assertTrue(controller.get().isFinishing());
        // The delete reached the server's state, not just the screen.
        assertFalse(state.workouts.containsKey(50));
    }

    /** Her assigned workout renamed on the see-workout screen and, before it is saved, its Squat tapped. */
    private SeeWorkoutActivity squatTappedAfterARename() throws Exception {
        // Shared by the two tests below. It leaves the screen with an unsaved rename and the
        // unsaved-changes question open after the Squat tap.
        open(SeeWorkoutActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SeeWorkoutActivity.class)
                .putExtra("workoutId", "1").putExtra("destination", 0));
        SeeWorkoutActivity screen = (SeeWorkoutActivity) controller.get();
        waitFor(screen, "Squat");
        screen.getViewModel().renameWorkout("Morning full body");
        waitFor(screen, "Save changes");
        // Tapping an exercise while changes are unsaved asks first instead of opening the
        // exercise.
        click(screen, "Squat");
        return screen;
    }

    /** Opening an exercise over unsaved changes asks first; discarding them opens the exercise over the workout as the server has it. */
    @Test
    public void exerciseOpenedOverUnsavedChangesAsksFirst() throws Exception {
        SeeWorkoutActivity screen = squatTappedAfterARename();
        // Nothing was started by the tap itself; the exercise opens only after the question is
        // answered.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(question, "Discard and continue");
        clickable(Member.root(question), "Discard and continue").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Member.idle();
        // The exercise is started for a result, so the screen can react when the exercise screen
        // returns.
        Intent exercise = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(DetailExerciseEditableActivity.class.getName(), exercise.getComponent().getClassName());
        // The title is back to the server's name, showing that the rename was discarded.
        assertTrue(waitFor(screen, "Full body for beginners").startsWith("Full body for beginners"));
    }

    /** Saving first, when the save fails (the workout left her plan meanwhile), shows the error and does not open the exercise. */
    @Test
    public void exerciseIsNotOpenedWhenTheSaveBeforeItFails() throws Exception {
        SeeWorkoutActivity screen = squatTappedAfterARename();
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(question, "Save and continue");
        // Clearing the member's assigned workout before answering makes the save that Save and
        // continue runs fail on the server.
        ana().workoutId = null;
        clickable(Member.root(question), "Save and continue").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The failure surfaces as the showSaveError flag in the actions state, which the test
        // polls until it turns true.
        Member.idleUntil(() -> screen.getViewModel().getActionsStateFlow().getValue().getShowSaveError());
        assertTrue(screen.getViewModel().getActionsStateFlow().getValue().getShowSaveError());
        // No exercise screen was started because the save before it failed.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }
}
