/*
 * Builds workouts on CreateWorkoutActivity by invoking Compose semantics actions directly and
 * idling the main looper after each one. When the activity starts another screen for a result,
 * started takes the captured intent, and the test either builds that activity itself or hands a
 * result straight back with receiveResult. save waits for the create screen to finish. listed and
 * series then read the stored workout back through WorkoutRepository, with call running the
 * suspend requests off the main thread while the main looper is idled. Each test starts the
 * server, logs in and opens a new create screen. Each one ends by destroying the activity and
 * stopping the server.
 */
package workouts;

import static start.Member.root;
import static start.Member.waitFor;
import static start.ComposeSemantics.composeRoot;
import static start.ComposeSemantics.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import app.result.SuccessResult;
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutListItem;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity;
import com.zalnerix.workout.activities.CreateWorkoutActivity;
import com.zalnerix.workout.activities.DetailExerciseEditableActivity;
import com.zalnerix.workout.activities.ExerciseFilterDialogActivity;
import com.zalnerix.workout.activities.MediaInputSelectorActivity;
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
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
import repository.WorkoutRepository;
import server.StandInServer;
import start.Member;
import workoutdata.WorkoutDetails;
import workoutdata.WorkoutExercise;

/**
 * Ana builds a workout on CreateWorkoutActivity (the bank, the filter, the photo, an exercise's
 * detail, the exercise picker that replaces one and the super series' reordering screens it opens), saves it through CreateWorkoutViewModel and WorkoutRepository (App's Koin) to the stand-in
 * server, and finds it in her list afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateWorkoutScreenTest {
    private ActivityController<CreateWorkoutActivity> controller;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Member.logIn();
        controller = Robolectric.buildActivity(CreateWorkoutActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Searches the semantics tree depth first. A null label matches the first node with a SetText
     * action, which is the name field. Any other label needs a clickable node whose text equals
     * the label plus "\n" exactly, so "+" does not match "+ Seated row". Returns null when nothing
     * matches, and callers dereference the result, so a missing label throws a
     * NullPointerException.
     */
    private static SemanticsNode find(SemanticsNode node, String label) {
        boolean match = label == null ? node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                : node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).equals(label + "\n");
        if (match) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void click(String label) {
        // Calls the click action directly, with no touch event, then idles so recomposition and
        // posted work finish before the next step.
        find(root(controller.get()), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickIn(android.view.View view, String label) {
        // Takes any view, such as a dialog's decor view, and finds the node through
        // ComposeSemantics.clickable rather than the exact-match find above.
        start.ComposeSemantics.clickable(root(view), label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the workout's name into the name field. */
    private void type(String name) {
        // The name goes in as an AnnotatedString with no span or paragraph styles.
        find(root(controller.get()), null).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(name, List.of(), List.of()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the create-workout activity opened for a result (its launchers start it on another thread). */
    private Intent started(Class<?> screen) throws InterruptedException {
        // Waits up to five seconds for a start-for-result, idling and sleeping 20 ms per round.
        // getNextStartedActivityForResult removes the entry, so each start is returned once. If
        // nothing started, the intent access throws a NullPointerException before the class check.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(controller.get()).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void save() throws InterruptedException {
        click("Save workout");
        // A finishing activity is taken as the sign that the save went through. The wait allows up
        // to ten seconds, and a failure prints the screen text.
        long end = System.currentTimeMillis() + 10000;
        while (!controller.get().isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(text(root(controller.get())), controller.get().isFinishing());
    }

    /** Runs a suspend call on another thread while this one idles the main looper (Retrofit answers there). */
    private static Object call(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        // supplyAsync runs the blocking call on the common pool, and runBlocking's checked
        // InterruptedException is wrapped because a Supplier cannot throw it. The loop keeps the
        // main looper moving until the future completes, and get() then returns the value or
        // rethrows a failure as an ExecutionException.
        CompletableFuture<Object> done = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        while (!done.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.get();
    }

    /** Ana's own workout of that name in her list. */
    @SuppressWarnings("unchecked")
    private static SelfAssignedWorkoutListItem listed(String name) throws Exception {
        WorkoutRepository workouts = KoinJavaComponent.get(WorkoutRepository.class);
        // The list is filtered by name, so exactly one result is expected, and it must be the
        // member's own template.
        List<SelfAssignedWorkoutListItem> mine = ((SuccessResult<ArrayList<SelfAssignedWorkoutListItem>>)
                call((scope, c) -> workouts.getWorkouts(MyTrainingType.WORKOUT, null, name, c))).data;
        assertEquals(1, mine.size());
        assertTrue(mine.get(0).isMemberTemplate());
        return mine.get(0);
    }

    /** Each exercise of the workout with its number of series. */
    @SuppressWarnings("unchecked")
    private static List<String> series(SelfAssignedWorkoutListItem workout) throws Exception {
        WorkoutRepository workouts = KoinJavaComponent.get(WorkoutRepository.class);
        // The details are fetched by getIdV2 from the listed item.
        WorkoutDetails details = ((SuccessResult<WorkoutDetails>) call((scope, c) -> workouts.getWorkoutDetails(workout.getIdV2(), c))).data;
        List<String> out = new ArrayList<>();
        for (WorkoutExercise e : details.getExercises()) {
            // Formats each exercise as its name, " x" and its series count, for example "Push-up
            // x3".
            out.add(e.getName() + " x" + e.getSeries());
        }
        return out;
    }

    @Test
    public void workoutWithPhotoAndSeriesIsSavedAndListed() throws Exception {
        // Waits for the exercise bank to render before anything is typed or clicked.
        waitFor(controller.get(), "+ Seated row");
        type("Back day");
        click("+ Seated row");
        click("+ Plank");
        // The exact-match find picks the button labelled "+" alone, not one of the bank's "+ name"
        // buttons.
        click("+");
        assertTrue(waitFor(controller.get(), "Seated row · 5 series").contains("Plank · 3 series"));

        // An exercise's Edit opens its detail (CreateWorkoutContent mode 1); leaving it unchanged cancels.
        click("Edit");
        Intent detail = started(DetailExerciseEditableActivity.class);
        assertTrue(detail.getBooleanExtra("IS_CREATE_ACTION_KEY", false));
        // Robolectric records the started intent but does not launch the activity, so the detail
        // screen is built from the captured intent.
        ActivityController<DetailExerciseEditableActivity> editing = Robolectric.buildActivity(DetailExerciseEditableActivity.class, detail).setup();
        waitFor(editing.get(), "Seated row");
        Member.click(editing.get(), "Save changes");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editing.get()).getResultCode());
        editing.destroy();

        // Replace (CreateWorkoutCallbacks mode 0) opens the exercise picker; the chosen exercise takes the replaced one's place.
        click("Replace");
        Intent replace = started(AddOrReplaceWorkoutExercisesActivity.class);
        // The picker is built from the intent that replace started. That same intent is later
        // passed to receiveResult, so the result matches its request.
        ActivityController<AddOrReplaceWorkoutExercisesActivity> picker = Robolectric.buildActivity(AddOrReplaceWorkoutExercisesActivity.class, replace).setup();
        // The picker is the exercise bank (WorkoutScreenUtils.ExerciseBankRoute): the replaced exercise's category,
        // Mobility holding only Plank; back on Strength the search narrows it, a chosen exercise is confirmed.
        String bank = waitFor(picker.get(), "Push-up");
        assertTrue(bank, bank.contains("Seated row") && !bank.contains("Plank"));
        Member.click(picker.get(), "Mobility");
        bank = waitFor(picker.get(), "Plank");
        assertTrue(bank, !bank.contains("Push-up") && !bank.contains("Squat"));
        Member.click(picker.get(), "Strength");
        waitFor(picker.get(), "Push-up");
        // The filter sheet keeps the chosen muscle groups; Reset shows them all again.
        Member.click(picker.get(), "Filter");
        // The filter sheet is a dialog, so its Compose content is reached through the latest
        // dialog's window instead of the picker's root.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        clickIn(sheet.getWindow().getDecorView(), "Legs");
        clickIn(sheet.getWindow().getDecorView(), "Apply");
        // The filter button's label changes to "Filter •" while groups are chosen, so the test
        // waits for that label.
        bank = waitFor(picker.get(), "Filter •");
        assertTrue(bank, bank.contains("Squat") && bank.contains("Lunge") && !bank.contains("Push-up"));
        Member.click(picker.get(), "Filter •");
        clickIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Reset");
        waitFor(picker.get(), "Push-up");
        // The search field is the first node with a SetText action on the picker.
        find(root(picker.get()), null).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString("push", List.of(), List.of()));
        shadowOf(Looper.getMainLooper()).idle();
        bank = text(root(picker.get()));
        assertTrue(bank, bank.contains("Push-up") && !bank.contains("Squat"));
        // Starts-with matching is used because the row's text holds more than the exercise name.
        start.ComposeSemantics.clickableStartingWith(root(picker.get()), "Push-up").getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        Member.click(picker.get(), "Add (1)");
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());
        // Returns the picker's own result intent to the create screen as the answer to the replace
        // request.
        shadowOf(controller.get()).receiveResult(replace, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
        picker.destroy();
        String replaced = waitFor(controller.get(), "Push-up · 3 series");
        // Comparing indexes checks that Push-up appears before Plank, so the replacement took the
        // first exercise's place.
        assertTrue(replaced, replaced.indexOf("Push-up · 3 series\n") < replaced.indexOf("Plank · 3 series\n") && !replaced.contains("Seated row ·"));

        click("Add photo");
        Intent media = started(MediaInputSelectorActivity.class);
        Uri photo = Uri.parse("content://media/photo/7");
        // Registers three bytes as the content behind the photo URI, so reading the chosen photo
        // succeeds.
        shadowOf(ApplicationProvider.getApplicationContext().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // The media selector's answer is simulated with the photo URI as the result intent's data.
        shadowOf(controller.get()).receiveResult(media, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor(controller.get(), "Photo chosen");

        save();
        SelfAssignedWorkoutListItem saved = listed("Back day");
        assertEquals(List.of("Push-up x3", "Plank x3"), series(saved));
        // A non-empty image on the listed workout shows the photo was saved with it.
        assertFalse(saved.getImage().isEmpty());
    }

    @Test
    public void deletedExerciseLeavesTheWorkoutWithItsMessageShown() throws Exception {
        waitFor(controller.get(), "+ Seated row");
        click("+ Seated row");
        waitFor(controller.get(), "Seated row · 3 series");
        click("Delete");
        String shown = waitFor(controller.get(), "Exercise deleted");
        assertTrue(shown, shown.contains("Exercise deleted") && !shown.contains("Seated row ·"));
    }

    @Test
    public void filteredBankAndSuperSeriesSaveItsSeriesForEachExercise() throws Exception {
        waitFor(controller.get(), "+ Shoulder press");
        // The filter button's label includes the current filter, which is all muscle groups at
        // first.
        click("Filter exercises: All muscle groups");
        Intent filter = started(ExerciseFilterDialogActivity.class);
        ActivityController<ExerciseFilterDialogActivity> dialog = Robolectric.buildActivity(ExerciseFilterDialogActivity.class, filter).setup();
        // The dialog is a separate activity, so its semantics tree is searched from its own
        // window's Compose root.
        SemanticsNode legs = find(composeRoot(dialog.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Legs");
        legs.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Choosing a group finishes the dialog at once, with no confirm step.
        assertTrue(dialog.get().isFinishing());
        // Whatever code and intent the dialog set are handed back unchanged to the create screen's
        // filter request.
        shadowOf(controller.get()).receiveResult(filter, shadowOf(dialog.get()).getResultCode(), shadowOf(dialog.get()).getResultIntent());
        String bank = waitFor(controller.get(), "Filter exercises: Legs");
        // The bank text must list exactly "+ Squat" and then "+ Lunge" next to each other, and
        // Push-up must be gone.
        assertTrue(bank, bank.contains("+ Squat\n+ Lunge\n") && !bank.contains("Push-up"));

        type("Legs superset");
        click("+ Squat");
        click("+ Lunge");
        click("Group with previous");
        assertTrue(waitFor(controller.get(), "Super series · 3 series").contains("Squat\nRemove\nLunge\nRemove\n"));
        click("+");

        // Reorder opens the super series' reordering screen (CreateWorkoutCallbacks mode 3); its new order replaces the super series.
        click("Reorder");
        Intent reorder = started(ReorderableSuperSerieActivity.class);
        // The super series crosses to the other screen as a parcel, so that screen reorders a copy.
        Parcel parcel = Parcel.obtain();
        // Writing the parcelable and reading it back after rewinding with setDataPosition(0) gives
        // a separate object. recycle() returns the parcel to its pool.
        parcel.writeParcelable(reorder.getParcelableExtra("SUPER_SERIE_ORDERED"), 0);
        parcel.setDataPosition(0);
        WorkoutSuperSerieItem ordered = parcel.readParcelable(WorkoutSuperSerieItem.class.getClassLoader());
        parcel.recycle();
        // Reversing the exercises turns the order Squat, Lunge into Lunge, Squat.
        Collections.reverse(ordered.getExercises());
        shadowOf(controller.get()).receiveResult(reorder, Activity.RESULT_OK, new Intent().putExtra("SUPER_SERIE_ORDERED", ordered));
        assertTrue(waitFor(controller.get(), "Lunge\nRemove\nSquat\nRemove\n").contains("Lunge\nRemove\nSquat\nRemove\n"));

        save();
        // The super series showed 3 series before the single "+" click, and each of its exercises
        // is saved with 4, in the reordered sequence.
        assertEquals(List.of("Lunge x4", "Squat x4"), series(listed("Legs superset")));
    }
}
