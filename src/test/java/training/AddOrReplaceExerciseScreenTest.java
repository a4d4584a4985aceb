package training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickable;
import static start.Member.root;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import training2.SportsActivitiesAdapter;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.navigation.args.ActionToAddOrReplaceActivity;
import app.result.Result;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.training.trainingsession.activity.AddOrReplaceExerciseActivity;
import com.google.gson.Gson;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;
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
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

/**
 * Ana adds an exercise to her session on AddOrReplaceExerciseActivity (opened with the arguments
 * the calendar's session details send for "add"): the list shows the exercises the server offers, a
 * tap opens the exercise's detail with its muscle group, and its button adds it to her session on
 * the server; replacing an exercise lists the centre's activities, and the chosen one takes the
 * exercise's place in her session.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOrReplaceExerciseScreenTest {
    private AddOrReplaceExerciseActivity activity;

    @Before
    public void setUp() throws Exception {
        // The port comes from the standin.port system property, 18080 when unset; reset clears the
        // server state that the previous test left, so every test starts from the same session.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // Login runs blocking on the test thread, so the account list is ready before the activity
        // is built; the cast to SuccessResult fails the test if the login did not succeed.
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        for (Object account : (List<?>) ((SuccessResult<?>) accounts).data) {
            // Only the account of user 1001 is saved; the server keys that user's session as
            // "1001:1".
            if (((Account) account).getIdUser() == 1001) {
                login.saveAccount((Account) account);
            }
        }
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // The settings are loaded after the account is saved and before any test builds its
        // activity.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling plus 10 ms sleep, so about five seconds; the sleep lets the
        // network threads answer while the main looper stays drained.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a condition that turns true on the last round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    private Fragment screen() {
        // The nav host's primary navigation fragment is the screen now shown, so after a click
        // this returns the destination that the navigation moved to.
        return activity.getSupportFragmentManager().findFragmentById(R.id.replace_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void layout(View view) {
        // A RecyclerView that was never measured creates no rows; measuring at 1080 px wide and up
        // to 4000 px high binds enough rows that findViewHolderForAdapterPosition returns them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 4000);
    }

    /** Opens the add screen and taps Shoulder press, the exercise the server offers. */
    private AddOrReplaceExerciseDetailFragment openShoulderPressDetail() throws Exception {
        // Week 1, day 1 of her workout 1, main part (3), as CalendarExerciseListDetailsFragment's add action sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrReplaceExerciseActivity.class)
                .putExtras(new ActionToAddOrReplaceActivity(0, new AddOrReplaceBasicData(1, 3, 1, 1, null)).getArguments());
        // The add action carries no exercise (null) and 0 as its first argument; the replace test
        // passes 1 and the exercise to replace.
        activity = Robolectric.buildActivity(AddOrReplaceExerciseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The message prints the fragment actually shown if the list screen is not the start
        // destination.
        assertTrue(String.valueOf(screen()), screen() instanceof AddOrReplaceExerciseFragment);
        RecyclerView list = ((AddOrReplaceExerciseFragment) screen()).binding.recyclerAddReplaceExercise;
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2); // filter header, Shoulder press
        layout(list);
        // performClick runs the row's listener directly, without a touch event; the next idle lets
        // the navigation to the detail run.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(String.valueOf(screen()), screen() instanceof AddOrReplaceExerciseDetailFragment);
        return (AddOrReplaceExerciseDetailFragment) screen();
    }

    @Test
    public void chosenExerciseIsAddedToTheSession() throws Exception {
        AddOrReplaceExerciseDetailFragment detail = openShoulderPressDetail();
        assertEquals("Shoulder press", detail.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.layoutMuscles.getVisibility());
        assertNotNull(detail.binding.ivMuscle.getDrawable());
        // The add button sends the request to the server, which is why the result is read from
        // StandInServer state and not from the screen.
        detail.binding.btnAddOrReplace.performClick();

        idleUntil(() -> {
            List<Integer> session = StandInServer.state().sessionExercises.get("1001:1");
            // Waits until exercise 6, Shoulder press, shows up in the session; the stored list can
            // also be null before the server writes it.
            return session != null && session.contains(6);
        });
        // The session held exercises 1 to 4, and the new one is appended at the end, once.
        assertEquals(List.of(1, 2, 3, 4, 6), StandInServer.state().sessionExercises.get("1001:1"));
    }

    @Test
    public void closingTheDetailReleasesItsPlayer() throws Exception {
        AddOrReplaceExerciseDetailFragment detail = openShoulderPressDetail();
        // The player's playback thread is taken before the screen closes, since the binding may
        // not be usable afterwards.
        Thread playback = detail.binding.playerComponent.player.getPlaybackLooper().getThread();
        NavHostFragment.findNavController(detail).popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // The thread ends only when the player is released; the join waits up to five seconds and
        // then the assertion checks the thread is gone.
        playback.join(5000);
        assertFalse(playback.isAlive());
    }

    @Test
    public void secondTapWhileAddingAddsTheExerciseOnce() throws Exception {
        AddOrReplaceExerciseDetailFragment detail = openShoulderPressDetail();
        // The second tap comes while the first request still runs.
        detail.binding.btnAddOrReplace.performClick();
        // Both clicks run before the main looper is idled, so the second lands while the first
        // request is still pending.
        detail.binding.btnAddOrReplace.performClick();

        idleUntil(() -> {
            List<Integer> session = StandInServer.state().sessionExercises.get("1001:1");
            return session != null && session.contains(6);
        });
        Thread.sleep(500); // a second request, if one was sent, has reached the server by now
        // Exercise 6 must appear once: [1, 2, 3, 4, 6], not [1, 2, 3, 4, 6, 6].
        assertEquals(List.of(1, 2, 3, 4, 6), StandInServer.state().sessionExercises.get("1001:1"));
    }

    @Test
    public void chosenActivityReplacesTheExercise() throws Exception {
        // Her session's exercise 2 (no exercise type), as the calendar's replace action sends it.
        Exercise exercise = new Gson().fromJson("{\"id\":2,\"idExerciseDetail\":2,\"idWorkoutHeader\":1,\"idPartWorkout\":3}", Exercise.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrReplaceExerciseActivity.class)
                .putExtras(new ActionToAddOrReplaceActivity(1, new AddOrReplaceBasicData(1, 3, 1, 1, exercise)).getArguments());
        activity = Robolectric.buildActivity(AddOrReplaceExerciseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((AddOrReplaceExerciseFragment) screen()).binding.recyclerAddReplaceExercise;
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5); // filter header, the centre's 4 activities
        layout(list);
        // Position 0 is the filter header, so positions 1 to 4 are the centre's activities and 4
        // is the last one.
        list.findViewHolderForAdapterPosition(4).itemView.performClick(); // HIIT
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(String.valueOf(screen()), screen() instanceof AddOrReplaceActivityDetailFragment);
        AddOrReplaceActivityDetailFragment detail = (AddOrReplaceActivityDetailFragment) screen();
        // The detail for an activity is a different fragment from the exercise detail, with its
        // own name field.
        assertEquals("HIIT", detail.binding.tvName.getText().toString());
        detail.binding.btnAddOrReplace.performClick();

        // Exercise 2's place in her session now holds activity 4.
        idleUntil(() -> List.of(1, 4, 3, 4).equals(StandInServer.state().sessionExercises.get("1001:1")));
    }

    private static void tap(View composeHost) {
        // Invokes the OnClick action of the first clickable Compose node under the host directly,
        // skipping touch dispatch; it throws if the host has no clickable node.
        clickable(root(composeHost)).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchedOnActivityIsAddedToTheSession() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrReplaceExerciseActivity.class)
                .putExtras(new ActionToAddOrReplaceActivity(0, new AddOrReplaceBasicData(1, 3, 1, 1, null)).getArguments());
        activity = Robolectric.buildActivity(AddOrReplaceExerciseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AddOrReplaceExerciseFragment fragment = (AddOrReplaceExerciseFragment) screen();
        RecyclerView list = fragment.binding.recyclerAddReplaceExercise;
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list);
        // The filter header's activities button: the centre's activities, each with a switch.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_filter_activity));
        idleUntil(() -> {
            // The layout is redone on every round because the activity rows arrive after the tap
            // and are not bound until measured.
            layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
            RecyclerView rows = holder == null ? null : holder.itemView.findViewById(R.id.rv_add_or_replace);
            // Row 1 must hold the nested activities list, backed by SportsActivitiesAdapter and
            // not empty, before its switches can be tapped.
            return rows != null && rows.getAdapter() instanceof SportsActivitiesAdapter && rows.getAdapter().getItemCount() > 0;
        });
        RecyclerView rows = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_add_or_replace);
        layout(rows);
        shadowOf(Looper.getMainLooper()).idle();
        // The id of the first activity is read before its switch is tapped, so the later wait
        // checks for that exact activity.
        int id = ((SportsActivitiesAdapter) rows.getAdapter()).sportsCenter.getActivities().get(0).getId();
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_element));

        // Switching on an activity is what enables the add button; the test fails here if the
        // switch tap did not register.
        assertTrue(fragment.binding.addReplaceBtn.isEnabled());
        fragment.binding.addReplaceBtn.performClick();
        idleUntil(() -> {
            List<Integer> session = StandInServer.state().sessionExercises.get("1001:1");
            return session != null && session.contains(id);
        });
    }
}
