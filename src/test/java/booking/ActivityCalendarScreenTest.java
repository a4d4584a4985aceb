/*
 * Drives the profile screen's calendar tab under Robolectric against a server started in each
 * setUp. setUp logs a member in, registers an activity log for the current instant and validates a
 * routine session through the Koin-provided CalendarRepository and WorkoutSessionApi. It then
 * hosts NavProfileFragment in a bare AppCompatActivity, selects tab index 1 and waits until "Yoga"
 * is rendered. Tests reach Compose nodes through the semantics tree and invoke their OnClick
 * actions directly, then read the Intent the host activity recorded and build the started activity
 * from it. Every wait idles the main looper in short polling loops, because answers arrive
 * asynchronously.
 */
package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.composeRoot;
import static start.Member.root;
import static start.ComposeSemantics.text;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import app.data.repository.CalendarCallsKt;
import app.data.repository.CalendarRepository;
import app.training.api.WorkoutSessionApi;
import app.core.storage.SelectedCenterPreferences;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest;
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport;
import com.zalnerix.profile.ui.fragments.NavProfileFragment;
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity;
import com.zalnerix.training.calendar.activity.RegisterLogsInCalendarActivity;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.common.entities.api.training.Exercise;
import java.text.DateFormatSymbols;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Member;
import util.UrlUtils;

/**
 * The activity calendar (the profile's calendar tab, home's PROFILE section): the month of today marks
 * and lists Ana's activity logged today and the routine session she validated today; a log opens in
 * CalendarDetailsActivity with its form, the session with its exercises (one removed leaves the list); the month arrows load the
 * next month (nothing logged) and back.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCalendarScreenTest {
    /**
     * The host activity, rebuilt in each setUp; every helper searches the Compose root inside it.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Context context = ApplicationProvider.getApplicationContext();
        // Selects centre "1" in preferences before the login and data calls that follow.
        new SelectedCenterPreferences(context).setCenterId("1");
        Member.logIn();
        Member.loadSettings();
        CalendarRepository calendar = KoinJavaComponent.get(CalendarRepository.class);
        // Truncation drops fractional seconds, so the string has the plain ISO-8601
        // yyyy-MM-ddTHH:mm:ssZ form; using now puts the log in today's calendar cell.
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        // runBlocking makes the registration finish before the UI is built, so the calendar's
        // first load already includes it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                CalendarCallsKt.registerActivityOrSport(calendar, new ParamsRegisterNewActivityOrSport(null, null, 1, null,
                        "Felt great", now, 3600, 0), c));
        WorkoutSessionApi workouts = KoinJavaComponent.get(WorkoutSessionApi.class);
        // The absolute validate URL is the base URL followed by the path resource formatted with
        // id 1; await blocks until the server answers.
        String validate = UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(R.string.url_workout_validate, 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                workouts.validateWorkout(validate, new ValidateWorkoutRequest(true, new ArrayList<>(), null, 2)).await(c));

        // setup() takes the activity through create, start and resume, so the fragment can be
        // committed at once.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NavProfileFragment()).commit();
        // Idling runs the pending commit; only after that does the tab layout exist for
        // findViewById.
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) activity.findViewById(R.id.tab_layout_main_profile)).getTabAt(1).select();
        // Fails setUp if the logged activity never shows within the polling limit.
        idleUntil("Yoga\n");
    }

    @After
    public void tearDown() {
        // Drains pending main-looper work before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Polls up to 500 times, idling and sleeping 10 ms each, so it waits at most about 5 s; when
     * composeRoot is null the || short-circuits and the text is not read until a root exists.
     */
    private void idleUntil(String shown) throws InterruptedException {
        for (int i = 0; i < 500 && (composeRoot(activity.getWindow().getDecorView()) == null || !text(root(activity)).contains(shown)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout the message carries the whole screen text, showing what was rendered instead.
        assertTrue(shown + " in " + text(root(activity)), text(root(activity)).contains(shown));
    }

    /**
     * Calls the node's OnClick lambda directly instead of simulating touch; the idle afterwards
     * lets the resulting navigation or state change run.
     */
    private void tap(String label) {
        SemanticsNode node = clickable(root(activity), label);
        assertNotNull(label + " in " + text(root(activity)), node);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void todaysLogOpensInTheCalendarDetails() {
        tap("Yoga");
        // getNextStartedActivity pops the intent the click recorded; Robolectric does not launch
        // it, so the test builds the activity from that intent itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarDetailsActivity.class.getName(), started.getComponent().getClassName());
        TextView name = Robolectric.buildActivity(CalendarDetailsActivity.class, started).setup().get()
                .findViewById(R.id.tv_exercise_name);
        assertEquals("Yoga", name.getText().toString());
    }

    @Test
    public void todaysRoutineSessionOpensWithItsExercisesInTheCalendarDetails() {
        tap("Full body for beginners");
        Intent started = shadowOf(activity).getNextStartedActivity();
        CalendarDetailsActivity details = Robolectric.buildActivity(CalendarDetailsActivity.class, started).setup().get();
        // The nav host's current destination shows that the session's intent led to the
        // exercise-list screen.
        NavHostFragment host = (NavHostFragment) details.getSupportFragmentManager().findFragmentById(R.id.calendar_nav_host);
        assertEquals(R.id.calendarExerciseListDetailsFragment, host.getNavController().getCurrentDestination().getId());
        // Idling lets the list's content arrive before the view tree is searched with shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(details.getWindow().getDecorView(), "Session 4"));
    }

    /** Her session's exercise removed (its confirmation): the server deletes it, it leaves the list and the loading overlay goes. */
    @Test
    public void aRemovedExerciseLeavesTheSessionsList() throws Exception {
        tap("Full body for beginners");
        CalendarDetailsActivity details = Robolectric.buildActivity(CalendarDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) details.getSupportFragmentManager().findFragmentById(R.id.calendar_nav_host);
        // The primary navigation fragment of the host's child manager is the destination currently
        // displayed.
        CalendarExerciseListDetailsFragment screen =
                (CalendarExerciseListDetailsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Snapshot of the list size; the loop below waits for it to change.
        int before = screen.adapter.exercises.size();
        Exercise removed = (Exercise) screen.adapter.exercises.get(0);
        // Calls the confirmation handler directly, skipping the dialog that would normally ask.
        screen.onExerciseRemoveConfirmed(removed);
        // Polls for up to about 5 s until the list size differs from the snapshot.
        for (int i = 0; i < 500 && screen.adapter.exercises.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(before - 1, screen.adapter.exercises.size());
        assertFalse(screen.adapter.exercises.contains(removed));
        // A null lookup means the fragment tagged "LOADING_DIALOG" was removed once the deletion
        // finished.
        assertNull(screen.getChildFragmentManager().findFragmentByTag("LOADING_DIALOG"));
    }

    /**
     * Depth-first search of a View tree for a TextView whose whole text equals the given text; it
     * returns at the first match, and a non-matching leaf gives false.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theNextMonthHasNothingLoggedAndThePreviousOneShowsTheLogAgain() throws Exception {
        // Computed before the tap from the current date; Calendar.add rolls the year, so in
        // December the expected header is January of the following year.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        tap("Next");
        // Expected header is the full localized month name, indexed by the 0-based Calendar.MONTH
        // that matches DateFormatSymbols' array, then the year; for month index 4 this gives "May
        // " plus the year and a newline.
        idleUntil(DateFormatSymbols.getInstance().getMonths()[next.get(Calendar.MONTH)] + " " + next.get(Calendar.YEAR) + "\n");
        // The next month shows no entry for today's log.
        assertFalse(text(root(activity)).contains("Yoga\n"));
        tap("Previous");
        // Back on today's month, the log must reappear.
        idleUntil("Yoga\n");
    }

    /** Register (CallbackLambda kind 12) opens the register screen on the month shown, here the next one. */
    @Test
    public void registerOpensTheRegisterScreenOnTheMonthShown() throws Exception {
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        tap("Next");
        idleUntil(DateFormatSymbols.getInstance().getMonths()[next.get(Calendar.MONTH)] + " " + next.get(Calendar.YEAR) + "\n");
        tap("Register");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterLogsInCalendarActivity.class.getName(), started.getComponent().getClassName());
        Calendar shown = Calendar.getInstance();
        // A missing extra falls back to 0, the epoch, which would fail the month and year checks.
        shown.setTimeInMillis(started.getLongExtra("timeInMillis", 0));
        // Only month and year are compared; the day and time carried in the extra are not checked.
        assertEquals(next.get(Calendar.MONTH), shown.get(Calendar.MONTH));
        assertEquals(next.get(Calendar.YEAR), shown.get(Calendar.YEAR));
    }
}
