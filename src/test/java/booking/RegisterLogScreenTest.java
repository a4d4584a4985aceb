/*
 * Exercises calendar log registration end to end. Screens are built with Robolectric
 * ActivityController from explicit intents, view models and repositories come from the app's Koin
 * graph, and the StandInServer holds the logs. setUp stores centre "1" in
 * SelectedCenterPreferences before logging in and loading settings. Asynchronous results are
 * awaited by idling the main looper and by idleUntil, which polls a condition. Tests that build a
 * screen destroy its controller and idle once more, so pending main-thread work ends inside that
 * test. Some tests write server state directly and then read it back through the screens.
 */
package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Member.idleUntil;

import activity.calendar.RegisterActivityUiState;
import activity.calendar.RegisterActivityViewModel;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.calendar.CalendarUiState;
import app.calendar.CalendarViewModel;
import app.core.repository.SettingsRepository;
import app.core.storage.SelectedCenterPreferences;
import app.data.repository.CalendarCallsKt;
import app.data.repository.CalendarRepository;
import app.result.SuccessResult;
import com.google.gson.Gson;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.activity.CalendarActivityType;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport;
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity;
import com.zalnerix.training.calendar.activity.RegisterActivityOrSportActivity;
import com.zalnerix.training.calendar.activity.RegisterLogsInCalendarActivity;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
import repository.AddOrReplaceExerciseRepository;
import server.StandInServer;
import server.State;
import start.Member;

/**
 * The activity calendar's logs, for Ana, through the app's screens, view models and repositories to the
 * stand-in server: the register list offers the centre's activities and sports; the calendar's register
 * screen (RegisterLogsInCalendarActivity: activity or group class, the list, the form) and the form
 * RegisterActivityOrSportActivity log a session and close with RESULT_OK; the calendar's month load lists
 * it; a logged activity opens in CalendarDetailsActivity with its comment, and a logged repetition exercise's
 * edited comment is saved and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterLogScreenTest {

    @Before
    public void setUp() throws Exception {
        Member.startServer();
        Context context = ApplicationProvider.getApplicationContext();
        // Stored before logIn and loadSettings, so both run with this centre already selected.
        new SelectedCenterPreferences(context).setCenterId("1");
        Member.logIn();
        Member.loadSettings();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aLoggedActivityIsListedInTheCalendar() throws Exception {
        // The name "Yoga" is what the calendar's log title is compared against below.
        Activity yoga = new Activity("", null, 3600, 1, 1, 0, 0, false, true, "Yoga", "", "");
        // The form reads its data from the "activityOrSportData" extra; the log is dated now, and
        // the calendar load below sets no month yet expects to find it.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterActivityOrSportActivity.class)
                .putExtra("activityOrSportData", new RegisterInCalendarDetailsData(0, yoga, null, null, false, System.currentTimeMillis()));
        ActivityController<RegisterActivityOrSportActivity> controller = Robolectric.buildActivity(RegisterActivityOrSportActivity.class, intent).setup();
        // setup() runs the lifecycle to resumed; idling the main looper lets work posted during
        // creation finish before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RegisterActivityOrSportActivity screen = controller.get();

        screen.findViewById(R.id.btn_detail_action).performClick();
        // Saving ends the screen asynchronously, so the test polls for isFinishing before checking
        // the result code.
        idleUntil(() -> screen.isFinishing());
        assertTrue(screen.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());

        CalendarViewModel calendar = KoinJavaComponent.get(CalendarViewModel.class);
        // loadCalendar is asynchronous; the loading flag is polled until false and only then are
        // calendarLogs read.
        calendar.loadCalendar();
        idleUntil(() -> !((CalendarUiState) calendar.uiState.getValue()).loading);
        List<?> logs = ((CalendarUiState) calendar.uiState.getValue()).calendarLogs;
        // Exactly one log, the one just saved; its type and title show it was stored as a program
        // activity with the form's name.
        assertEquals(1, logs.size());
        assertEquals(CalendarActivityType.PROGRAM_ACTIVITY, ((CalendarLogs) logs.get(0)).getType());
        assertEquals("Yoga", ((CalendarLogs) logs.get(0)).getTitle());
        // Destroying the controller and idling the looper lets the screen's teardown work run
        // before the server stops.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLogOfTheFirstOfTheMonthInTheCentresZoneIsListedInThatMonth() throws Exception {
        CalendarRepository repository = KoinJavaComponent.get(CalendarRepository.class);
        // 00:30 on 1 December in the centre's zone (Madrid, UTC+1).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                CalendarCallsKt.registerActivityOrSport(repository, new ParamsRegisterNewActivityOrSport(null, null, 1, null,
                        "", "2026-11-30T23:30:00Z", 3600, 0), c));
        CalendarViewModel calendar = KoinJavaComponent.get(CalendarViewModel.class);
        // The calendar is moved to the 15th of the month after the log's UTC day. At 23:30 UTC on
        // a month's last day a zone one hour ahead is already past midnight, so the single log is
        // expected in this month only if the month split follows the centre's zone.
        calendar.controlCalendar.set(2026, Calendar.DECEMBER, 15);
        calendar.loadCalendar();
        idleUntil(() -> !((CalendarUiState) calendar.uiState.getValue()).loading);
        assertEquals(1, ((CalendarUiState) calendar.uiState.getValue()).calendarLogs.size());
    }

    @Test
    public void aLoggedActivityOpensInTheCalendarDetailsWithItsComment() throws Exception {
        CalendarRepository repository = KoinJavaComponent.get(CalendarRepository.class);
        // Registers through the repository with "Felt great" as the comment; the cast to
        // SuccessResult makes a failed call surface as a ClassCastException.
        SuccessResult<?> logged = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                CalendarCallsKt.registerActivityOrSport(repository, new ParamsRegisterNewActivityOrSport(null, null, 1, null,
                        "Felt great", "2026-12-17T08:30:00Z", 3600, 0), c));
        // The server's id for the new log is what links the details screen to it.
        int id = ((RegisterActivityOrSportResponse) logged.data).getId();
        // Gson fills only these three fields of the Exercise; idExerciseDetail carries the log's
        // id and every other field keeps its default.
        Exercise log = new Gson().fromJson("{\"idExerciseDetail\":" + id + ",\"exercise\":\"Yoga\",\"dateCompleted\":\"2026-12-17T08:30:00Z\"}", Exercise.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CalendarDetailsActivity.class)
                .putExtra("actionType", CalendarActivityType.PROGRAM_ACTIVITY.getId())
                .putExtra("exercise", log);
        ActivityController<CalendarDetailsActivity> controller = Robolectric.buildActivity(CalendarDetailsActivity.class, intent).setup();
        TextView comment = controller.get().findViewById(R.id.et_comment);
        // The comment arrives after the screen opens, so the test waits for the field to become
        // non-empty instead of reading it right after setup.
        idleUntil(() -> comment.getText().length() != 0);
        assertEquals("Felt great", comment.getText().toString());
        assertEquals("Yoga", ((TextView) controller.get().findViewById(R.id.tv_exercise_name)).getText().toString());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Her logged repetition exercise's comment edited in the calendar details: saved, and read back when it opens again. */
    @Test
    public void anEditedCommentOfALoggedRepetitionExerciseIsReadBackWhenItOpensAgain() throws Exception {
        // The log is written straight into server state, under the id of the member found by
        // email, rather than through the app.
        State state = StandInServer.state();
        int id = state.newId();
        // Map.of is immutable, so it is copied into a HashMap, leaving the stored log open to
        // change when the edited comment is saved.
        state.calendarLogs.put(id, new HashMap<>(Map.of("id", id, "idMember", state.membersByEmail("ana@example.com").get(0).id,
                "idExercise", 1, "observation", "Felt heavy", "dateCompleted", "2026-12-17T08:30:00Z")));
        // The same intent is reused for the second opening, so both screens point at the same log
        // id.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CalendarDetailsActivity.class)
                .putExtra("actionType", CalendarActivityType.PROGRAM_ACTIVITY.getId())
                .putExtra("exercise", new Gson().fromJson("{\"id\":1,\"idExerciseDetail\":" + id
                        + ",\"idTypeWorkout\":5,\"exercise\":\"Squat\",\"dateCompleted\":\"2026-12-17T08:30:00Z\"}", Exercise.class));
        ActivityController<CalendarDetailsActivity> controller = Robolectric.buildActivity(CalendarDetailsActivity.class, intent).setup();
        TextView comment = controller.get().findViewById(R.id.et_comment);
        idleUntil(() -> comment.getText().length() != 0);
        // Editing the text is the only action taken: no save button is clicked, and the test waits
        // for saved_indicator to become visible.
        comment.setText("Lighter next time");
        View saved = controller.get().findViewById(R.id.saved_indicator);
        idleUntil(() -> saved.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, saved.getVisibility());
        // The first screen is destroyed before the second is built, so the reopened screen cannot
        // reuse its state.
        controller.destroy();

        ActivityController<CalendarDetailsActivity> again = Robolectric.buildActivity(CalendarDetailsActivity.class, intent).setup();
        TextView reloaded = again.get().findViewById(R.id.et_comment);
        idleUntil(() -> reloaded.getText().length() != 0);
        // The reopened screen reads the comment from the server, so the edited text here shows the
        // save reached it.
        assertEquals("Lighter next time", reloaded.getText().toString());
        again.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRegisterListOffersTheCentresActivitiesAndSportsAndAChoiceGivesTheFormsData() throws Exception {
        // The register list's screen is not in the tree: its view model over the app's repository (App's Koin).
        RegisterActivityViewModel list = new RegisterActivityViewModel(KoinJavaComponent.get(SettingsRepository.class),
                KoinJavaComponent.get(AddOrReplaceExerciseRepository.class));
        // Nothing is called after construction, so the load starts there;
        // filterdActivitiesAndSports stays null until it finishes, which makes null the wait
        // condition.
        idleUntil(() -> ((RegisterActivityUiState) list.uiState.getValue()).filterdActivitiesAndSports != null);
        RegisterActivityUiState loaded = (RegisterActivityUiState) list.uiState.getValue();
        // These counts and names come from the centre's catalogue on the server: four activities,
        // and "Swimming" at index 1 of the sports.
        assertEquals(4, loaded.filterdActivitiesAndSports.getActivities().size());
        assertEquals("Swimming", loaded.filterdActivitiesAndSports.getSports().get(1).getName());

        // Selects the sport at index 1 with a null activity; the form data arrives asynchronously,
        // so activityOrSportData is polled until non-null.
        RegisterActivityViewModel.registerSelection(list, null, loaded.filterdActivitiesAndSports.getSports().get(1), 1);
        idleUntil(() -> ((RegisterActivityUiState) list.uiState.getValue()).activityOrSportData != null);
        RegisterInCalendarDetailsData chosen = ((RegisterActivityUiState) list.uiState.getValue()).activityOrSportData;
        assertEquals(13, chosen.getSubFilterId());
        assertEquals("Swimming", chosen.getSport().getName());
    }

    @Test
    public void fromTheCalendarsRegisterAChosenActivityIsLogged() throws Exception {
        // timeInMillis is the day the screen registers the log for.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterLogsInCalendarActivity.class)
                .putExtra("timeInMillis", System.currentTimeMillis());
        ActivityController<RegisterLogsInCalendarActivity> controller = Robolectric.buildActivity(RegisterLogsInCalendarActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RegisterLogsInCalendarActivity screen = controller.get();
        // The test presses activity_button and then cancel before reading the list; the rows
        // counted next appear after this sequence.
        screen.findViewById(R.id.activity_button).performClick();
        screen.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Waits for at least five rows and then asserts exactly five, so extra rows fail the test
        // instead of being ignored.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5);
        assertEquals(5, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns only laid-out rows; the row at position 1 is
        // expected to fill the form with "Yoga".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Yoga", ((TextView) screen.findViewById(R.id.tv_exercise_name)).getText().toString());

        screen.findViewById(R.id.btn_detail_action).performClick();
        idleUntil(() -> screen.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Checks server state directly: one log, made from the form submitted above.
        assertEquals(1, StandInServer.state().calendarLogs.size());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fromTheCalendarsRegisterTheSportButtonListsTheCentresSports() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterLogsInCalendarActivity.class)
                .putExtra("timeInMillis", System.currentTimeMillis());
        ActivityController<RegisterLogsInCalendarActivity> controller = Robolectric.buildActivity(RegisterLogsInCalendarActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RegisterLogsInCalendarActivity screen = controller.get();
        // The same sequence as the activity test but with sport_button; three sports are listed,
        // and nothing is submitted.
        screen.findViewById(R.id.sport_button).performClick();
        screen.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Running", ((TextView) screen.findViewById(R.id.tv_exercise_name)).getText().toString());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
