/*
 * Robolectric tests of TrainingActivity and the fragments inside its training nav host, run
 * against a local server. setUp starts and resets the server, logs in through the Koin
 * LoginRepository, and saves the account whose user id is 1001. It then loads settings and builds
 * TrainingActivity, blocking on each suspend call. The tests reach the current screen through the
 * nav host's primary navigation fragment and poll RecyclerView item counts with idleUntil. They
 * lay lists out so that row view holders exist, then click rows or call the adapter's listeners
 * directly. The helpers build on each other: openFirstSession is used by openFirstExercise, and
 * finishUpToSatisfaction leads into pickSatisfaction.
 */
package training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import app.trainingsession.ui.HistoricalSessionsFragmentArgs;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.trainingsession.activity.AddOrReplaceExerciseActivity;
import com.zalnerix.training.trainingsession.activity.TrainingActivity;
import com.zalnerix.training.trainingsession.activity.WorkoutDetailsActivity;
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
import dialogs.ResultDialogFragment;
import java.util.List;
import java.util.function.BooleanSupplier;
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
import org.robolectric.shadows.ShadowToast;
import repository.EditSeriesRepository;
import server.StandInServer;
import training2.WorkoutListAdapter;

/**
 * Ana's training (TrainingActivity, home's OpenTraining action): the sessions of her workout from
 * the server; a tap on a session opens its day's workout with her exercises; an exercise's history
 * lists the series she recorded, by month; a tap on an exercise opens its details, where she
 * validates it, and the workout shows it done; finishing a session sends her satisfaction and the
 * session counts as done in her sessions.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingSessionScreenTest {
    /**
     * Kept so tests can drive the activity's lifecycle, for example the pause and resume that
     * reloads the day's workout.
     */
    private ActivityController<TrainingActivity> controller;
    /**
     * Used to reach the nav host and to read the intents the activity records as started.
     */
    private TrainingActivity activity;

    @Before
    public void setUp() throws Exception {
        // Integer.getInteger falls back to 18080 when the standin.port property is unset or not a
        // number. reset() then clears server state left by an earlier test.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking with EmptyCoroutineContext lets Java call the suspend login by passing the
        // continuation explicitly. The test thread blocks until the accounts come back.
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // Only the account with user id 1001 is saved. If no returned account matches, none is
        // saved.
        for (Object account : (List<?>) ((SuccessResult<?>) accounts).data) {
            if (((Account) account).getIdUser() == 1001) {
                login.saveAccount((Account) account);
            }
        }
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Blocks until the settings are loaded, so they are in place before TrainingActivity is
        // built below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
        controller = Robolectric.buildActivity(TrainingActivity.class).setup();
        activity = controller.get();
        // Drains the main looper so the nav graph's start fragment is added before any test calls
        // screen().
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Polls at most 500 times, idling the main looper and then sleeping 10 ms each round, which is
     * about 5 s plus idle time. The sleep gives background work time to post its results. The
     * final assert fails with "timed out" if the condition never held.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.training_nav_host_fragment);
    }

    private Fragment screen() {
        // The primary navigation fragment of the host's child manager is the fragment of the
        // current destination.
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns 0 while no adapter is set, so polls can start before a screen has bound its list.
     */
    private static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Measures at exactly 1080 px wide and at most 4000 px tall, then lays the view out. Without
     * this pass a RecyclerView creates no view holders, and findViewHolderForAdapterPosition
     * returns null.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void tappingASessionOpensItsWorkout() throws Exception {
        SessionsTrainingFragment sessions = (SessionsTrainingFragment) screen();
        RecyclerView list = sessions.binding.recyclerView;
        idleUntil(() -> items(list) == 13); // the resume and her workout's 12 sessions
        list.setVisibility(View.VISIBLE);
        layout(list);
        // Position 0 is the resume row, so position 1 is her first session.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(String.valueOf(screen()), screen() instanceof WorkoutFragment);
        WorkoutFragment workout = (WorkoutFragment) screen();
        // The first session maps to week 1, day 1 of the workout.
        assertEquals(1, workout.getArgs().numberWeek);
        assertEquals(1, workout.getArgs().numberDay);
        idleUntil(() -> items(workout.binding.recyclerView) == 6); // header, her 4 exercises, footer
    }

    @Test
    public void historyListsTheRecordedSeriesByMonth() throws Exception {
        // Two sessions of exercise 2, in March and in April, recorded as the series screen sends them.
        EditSeriesRepository series = KoinJavaComponent.get(EditSeriesRepository.class);
        // Two dates in different months. The history should group them into two month rows.
        for (String date : new String[] {"2026-03-10T10:00:00", "2026-04-02T18:30:00"}) {
            // Each series is created for exercise 2L through the same repository call the series
            // screen uses. runBlocking waits for the server's answer.
            Result<?> saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    series.createSerie(1, 2L, new EditSerie(date, 0, 0, 0, 2L, 0.0, 40.0, "12", 1, 0, 60, ""), continuation));
            assertTrue(String.valueOf(saved), saved instanceof SuccessResult);
        }

        // As WorkoutFragment's history action opens it for the workout's exercise 2.
        NavController navController = host().getNavController();
        // Navigates straight to the history destination, with arguments built by the generated
        // args class and passed as a bundle.
        navController.navigate(R.id.historicalSessionsFragment, new HistoricalSessionsFragmentArgs(1, 2,
                new com.zalnerix.common.entities.api.training.Exercise(), new com.zalnerix.common.entities.api.training.workout.Execution[0], false, false).toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        HistoricalSessionsFragment history = (HistoricalSessionsFragment) screen();
        // Three rows is one header plus one row per month: March and April give 2, plus 1.
        idleUntil(() -> items(history.binding.recyclerView) == 3); // the exercise's header, March, April
        // The progress indicator must be hidden once the rows have loaded.
        assertEquals(View.GONE, history.binding.progress.getVisibility());
    }

    @Test
    public void historyOfAnExerciseInTheWorkoutOpensForThatExercise() throws Exception {
        // Calls the adapter's history listener directly with the second exercise. The check then
        // confirms that the history screen's view model holds that exercise's detail id, not the
        // first exercise's.
        RecyclerView rows = openFirstSession();
        // Her second exercise (2); the workout-level exercise the day carries is her first.
        Exercise second = (Exercise) ((WorkoutListAdapter) rows.getAdapter()).exercises.get(1);
        ((WorkoutListAdapter) rows.getAdapter()).exerciseActionListener.dataRecyclerViewHistory(second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.getIdExerciseDetail(), ((HistoricalSessionsFragment) screen()).getExerciseViewModel().getIdExercise());
    }

    /** Opens her first session; returns its exercise rows, laid out. */
    private RecyclerView openFirstSession() throws Exception {
        // Opens the first session by clicking row 1 after the 13 session rows have loaded. It then
        // waits for the 6 workout rows.
        SessionsTrainingFragment sessions = (SessionsTrainingFragment) screen();
        idleUntil(() -> items(sessions.binding.recyclerView) == 13);
        sessions.binding.recyclerView.setVisibility(View.VISIBLE);
        layout(sessions.binding.recyclerView);
        sessions.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((WorkoutFragment) screen()).binding.recyclerView;
        idleUntil(() -> items(rows) == 6);
        // Precondition for the completion test: the first exercise must start out not completed.
        assertTrue(!firstExercise(rows).isCompleted());
        // The rows are laid out so that callers can click their view holders straight away.
        layout(rows);
        return rows;
    }

    /** Opens her first session and taps its first exercise; returns the details screen the row starts. */
    private ActivityController<WorkoutDetailsActivity> openFirstExercise(RecyclerView[] rows) throws Exception {
        // A one-element array acts as an out parameter, so the caller gets the rows back along
        // with the details controller.
        rows[0] = openFirstSession();
        // Row 0 is the header, so row 1 is the first exercise, which is exercises.get(0) in the
        // adapter's list.
        rows[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The details activity is built from the intent the row click recorded, since Robolectric
        // does not start it. The caller owns the returned controller.
        return Robolectric.buildActivity(WorkoutDetailsActivity.class, opened).setup();
    }

    private static Exercise firstExercise(RecyclerView rows) {
        return (Exercise) ((WorkoutListAdapter) rows.getAdapter()).exercises.get(0);
    }

    private static WorkoutDetailsFragment exerciseScreen(ActivityController<WorkoutDetailsActivity> details) {
        // WorkoutDetailsActivity hosts its screen in replace_nav_host_fragment. The primary
        // navigation fragment there is the exercise's details screen.
        NavHostFragment host = (NavHostFragment) details.get().getSupportFragmentManager().findFragmentById(R.id.replace_nav_host_fragment);
        return (WorkoutDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void anExerciseTappedInTheWorkoutIsValidatedInItsDetailsAndShowsDone() throws Exception {
        RecyclerView[] rows = new RecyclerView[1];
        ActivityController<WorkoutDetailsActivity> details = openFirstExercise(rows);
        WorkoutDetailsFragment exercise = exerciseScreen(details);
        assertEquals(firstExercise(rows[0]).getIdExerciseDetail(), exercise.getArgs().exercise.getIdExerciseDetail());
        // A click on the max-load card validates the exercise. The test then waits until the
        // details activity finishes itself.
        exercise.binding.mode.maxLoadCard.performClick();
        idleUntil(() -> details.get().isFinishing());

        // Back on her workout, the day is loaded again and the exercise is done.
        controller.pause().resume();
        idleUntil(() -> firstExercise(rows[0]).isCompleted());
    }

    @Test
    public void aValidationThatCannotBeSentKeepsTheExerciseOpenWithTheMessage() throws Exception {
        // The server is stopped only after the details screen is open, so that just the validation
        // request fails. The toast appears and the activity must not finish.
        ActivityController<WorkoutDetailsActivity> details = openFirstExercise(new RecyclerView[1]);
        StandInServer.stop();
        ShadowToast.reset();
        exerciseScreen(details).binding.mode.maxLoadCard.performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(!details.get().isFinishing());
    }

    @Test
    public void anExerciseCancelledFromItsRowMenuShowsCancelled() throws Exception {
        RecyclerView rows = openFirstSession();
        WorkoutFragment workout = (WorkoutFragment) screen();
        // What the row menu's (appcompat popup) replace item calls on the rows' listener.
        ((WorkoutListAdapter) rows.getAdapter()).actions.onExerciseReplaced(firstExercise(rows));
        // Idling shows the dialog that asks for the reason, before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog asks why; her first reason is sent and the day comes back with the exercise cancelled.
        ResultDialogFragment reasons = (ResultDialogFragment) workout.getChildFragmentManager().findFragmentByTag("CANCEL_EXERCISE_DIALOG");
        reasons.requireView().findViewById(R.id.btnWrong).performClick();
        // The row is updated and the loading dialog is dismissed asynchronously, so both
        // conditions are polled together.
        idleUntil(() -> firstExercise(rows).getDateCancelation() != null && loaderClosed(workout));
    }

    /** The loading dialog a row's delete / save / cancel shows is gone. */
    private static boolean loaderClosed(WorkoutFragment workout) {
        // The loading dialog counts as closed once no child fragment carries the LOADING_DIALOG
        // tag.
        return workout.getChildFragmentManager().findFragmentByTag("LOADING_DIALOG") == null;
    }

    @Test
    public void anExerciseDeletedFromItsRowMenuLeavesTheWorkoutAndItsLoaderCloses() throws Exception {
        RecyclerView rows = openFirstSession();
        WorkoutFragment workout = (WorkoutFragment) screen();
        // What the row menu's delete item calls; she confirms in the dialog.
        ((WorkoutListAdapter) rows.getAdapter()).actions.onExerciseRemoved(firstExercise(rows));
        shadowOf(Looper.getMainLooper()).idle();
        ResultDialogFragment confirm = (ResultDialogFragment) workout.getChildFragmentManager().findFragmentByTag("DELETE_EXERCISE_DIALOG");
        confirm.requireView().findViewById(R.id.tvDate).performClick();
        // Deleting one exercise takes the rows from 6 to 5: header, 3 exercises, footer.
        idleUntil(() -> items(rows) == 5 && loaderClosed(workout));
    }

    @Test
    public void theWorkoutFootersAddButtonOpensTheAddOrReplaceScreen() throws Exception {
        // Her centre lets members edit workouts, so the day's rows are editable: the footer's button adds an exercise.
        RecyclerView rows = openFirstSession();
        // With header, 4 exercises and footer at positions 0 to 5, position 5 is the footer that
        // holds the add button.
        rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.button_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddOrReplaceExerciseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens her 4th session and finishes it up to the satisfaction dialog; returns the workout screen. */
    private WorkoutFragment finishUpToSatisfaction(SessionsTrainingFragment sessions) throws Exception {
        RecyclerView list = sessions.binding.recyclerView;
        list.setVisibility(View.VISIBLE);
        layout(list);
        // Position 4 is the fourth session, since position 0 is the resume row.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WorkoutFragment workout = (WorkoutFragment) screen();
        idleUntil(() -> items(workout.binding.recyclerView) == 6);

        // Her 4 exercises are still pending: the finish button asks first, and she goes on.
        workout.binding.finishButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog for pending exercises is found by its tag. A click on btnWrong dismisses it
        // and goes on to the satisfaction dialog.
        ResultDialogFragment pending = (ResultDialogFragment) workout.getChildFragmentManager().findFragmentByTag("DIALOG_VALIDATE_EXERCISE_TAG");
        pending.requireView().findViewById(R.id.btnWrong).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return workout;
    }

    private static void pickSatisfaction(WorkoutFragment workout) {
        ResultDialogFragment satisfaction = (ResultDialogFragment) workout.getChildFragmentManager().findFragmentByTag("DIALOG_SATISFACTION_TAG");
        // Choosing the satisfied card sends the session's satisfaction to the server.
        satisfaction.requireView().findViewById(R.id.cardSatisfied).performClick();
    }

    @Test
    public void finishingASessionSendsItAndCountsItInHerSessions() throws Exception {
        SessionsTrainingFragment sessions = (SessionsTrainingFragment) screen();
        idleUntil(() -> items(sessions.binding.recyclerView) == 13);
        // Before finishing, the resume counts 3 validated sessions. After the send, the poll below
        // waits for 4.
        assertEquals(3, sessions.getAdapter().resume.getCountValidatedSessions());
        pickSatisfaction(finishUpToSatisfaction(sessions));

        // Sent: the screen goes back to her sessions, which now count this one as done.
        idleUntil(() -> screen() == sessions && sessions.getAdapter() != null
                && sessions.getAdapter().resume.getCountValidatedSessions() == 4);
    }

    @Test
    public void aSatisfactionThatCannotBeSentKeepsTheWorkoutWithTheMessage() throws Exception {
        SessionsTrainingFragment sessions = (SessionsTrainingFragment) screen();
        idleUntil(() -> items(sessions.binding.recyclerView) == 13);
        WorkoutFragment workout = finishUpToSatisfaction(sessions);
        // The server is stopped after the satisfaction dialog is up, so only the send fails.
        StandInServer.stop();
        pickSatisfaction(workout);

        // On failure the workout screen's container gets one child view and its list is hidden.
        // The screen stays on the workout instead of going back to the sessions.
        idleUntil(() -> workout.binding.fragmentContainerView.getChildCount() == 1);
        assertEquals(View.GONE, workout.binding.recyclerView.getVisibility());
        assertTrue(String.valueOf(screen()), screen() == workout);
    }
}
