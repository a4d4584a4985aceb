/*
 * Logs a member in against the server that StandInServer runs, then drives the app's start
 * activity into HomeActivity on the profile tab. Every test begins once the profile rows have been
 * built from the server. Each test taps a profile row, or a Compose button found through
 * semantics, and checks which activity the captured intent names. For the health-test screens,
 * each test then builds that activity from the intent and reads its RecyclerView. The helpers
 * idleUntil, next and row share the single home activity and the main looper. Each helper polls
 * until the asynchronous loading it needs has finished.
 */
package healthtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.clickable;
import static start.ComposeSemantics.text;
import static start.Member.root;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.health.adapters.WeightAdapter;
import app.result.SuccessResult;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity;
import com.zalnerix.health.ui.activities.RegisterWeightActivity;
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;
import com.zalnerix.healthtest.ui.fragments.bloodpressure.BloodPressureTestFragment;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;
import com.zalnerix.home.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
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
import org.robolectric.shadows.ShadowActivity;
import server.StandInServer;

/**
 * From the app's start to the profile tab: it lists the centre's profile sections (health tests); a row opens
 * that test's screen with her results, and the Health Connect row opens the Health Connect screen; the profile
 * content below (ProfileViewModel) shows her last weighing and the custom app's weigh-in buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTestsFromProfileTest {

    private HomeActivity home;
    /**
     * Captured when the test instance is built, before any test changes the default zone, so
     * tearDown can put the device zone back after the manual-weight test switches it.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // The port comes from the standin.port system property and falls back to 18080 when that
        // property is unset.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        // Clears server state left by an earlier test, so weighings and tokens start from the
        // seeded data each time.
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // Runs the suspending login on the calling thread; the cast assumes success, so a failed
        // login ends setup with a ClassCastException rather than a later, vaguer failure.
        SuccessResult<?> result = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        Account account = ((List<Account>) result.data).get(0);
        // The account and its centre are both stored before MainActivity starts, so the start
        // activity finds a session and a centre and forwards to home.
        login.saveAccount(account);
        ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
        // MainActivity does not show home itself; next waits for the intent it starts, and that
        // same intent builds HomeActivity with whatever extras the start put in it.
        Intent start = next(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()));
        home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        home.openMenuSection(NavCustomMenuSection.PROFILE);
        // The profile rows arrive from the server asynchronously, so setup waits for a known row;
        // every test can then assume the list is present.
        idleUntil(() -> row("Blood pressure") != null);
    }

    @After
    public void tearDown() {
        // Drains work still posted on the main looper while the server is up, so late callbacks do
        // not hit a stopped server.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
        TimeZone.setDefault(deviceZone);
    }

    /**
     * Each round runs pending main-looper tasks, then sleeps 10 ms so background threads can
     * deliver results; 500 rounds give roughly five seconds. The final check re-evaluates the
     * condition and fails with "timed out" if it never held.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Peeking does not consume the intent, so waiting loses nothing; getNextStartedActivity then
     * removes it, and a later call sees the following start.
     */
    private static Intent next(ShadowActivity shadow) throws InterruptedException {
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /**
     * Collects TextView texts depth-first into out; views that are neither TextView nor ViewGroup,
     * such as Compose hosts, add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The profile rows are the siblings of the email view in one parent. The method returns null
     * until that view exists, which makes it usable as a polling condition. It returns the first
     * direct TextView child whose text equals the label exactly.
     */
    private View row(String text) {
        View email = home.findViewById(R.id.tv_profile_email);
        if (email == null) {
            return null;
        }
        ViewGroup rows = (ViewGroup) email.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void aHealthTestRowOpensHerResults() throws Exception {
        // Checks that more than one test row is listed, so the blood-pressure tap is not just the
        // only entry.
        assertTrue(row("Strength") != null && row("Weighing history") != null);
        row("Blood pressure").performClick();
        Intent intent = next(shadowOf(home));
        assertEquals(HealthTestActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the captured intent so the activity receives the extras that select the
        // blood-pressure test.
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.health_test_nav_host);
        // The nav host's primary navigation fragment is the destination its graph is showing,
        // which the extras should have made the blood-pressure screen.
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof BloodPressureTestFragment);
        RecyclerView list = ((BloodPressureTestFragment) screen).binding.mainFeatureList;
        // At least three items must be bound before reading; fewer means the results have not
        // arrived yet.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        // RecyclerView creates and binds item views only during a layout pass, which the test does
        // not get unprompted. It is measured at 1080 px wide and up to 8000 px tall, then laid
        // out, so that texts finds the bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(String.valueOf(shown), shown.contains("123")); // average systolic of her 128 and 118
    }

    @Test
    public void theHealthConnectRowOpensHealthConnect() throws Exception {
        // The label is read from the string resource, so the test follows whatever text the app
        // shows for that row.
        row(home.getString(R.string.profile_health_connect)).performClick();
        assertEquals(SyncWithHealthConnectActivity.class.getName(), next(shadowOf(home)).getComponent().getClassName());
    }

    /** A weight she enters by hand is stored and then leads her weighing history (the profile's "Weighing history" row). */
    @Test
    public void aWeightEnteredByHandShowsInHerWeighingHistory() throws Exception {
        // Restored in tearDown from the captured device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid")); // the centre's zone, as the manual screen dates it
        ManualRegisterWeightActivity manual = Robolectric.buildActivity(ManualRegisterWeightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) manual.findViewById(R.id.et_health_weight_information)).setText("62,4");
        manual.findViewById(R.id.btn_health_save).performClick();
        // Waits until member 1001's server record holds three weighings, so the save has reached
        // the server before the history is requested.
        idleUntil(() -> StandInServer.state().member(1001).weighings.size() == 3);

        row("Weighing history").performClick();
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class, next(shadowOf(home))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.health_test_nav_host);
        WeigingHistoryFragment screen = (WeigingHistoryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = screen.binding.weightRecycler;
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4); // chart and her three weighings
        // The delta of 0.001 absorbs floating-point error in the stored weight.
        assertEquals(62.4, ((WeightUnitData) ((WeightAdapter) list.getAdapter()).weightData.get(0)).getWeight(), 0.001);
    }

    /** The profile content: the custom app's highlight, her last weighing, and its scale button opening the weigh screen. */
    @Test
    public void theProfileContentsScaleButtonOpensTheWeighScreen() throws Exception {
        // Compose content for the profile sits in the same parent as the email view, so its root
        // is searched from there.
        View rows = (View) home.findViewById(R.id.tv_profile_email).getParent();
        // Waits for her last weighing to be rendered before reading the whole text once for the
        // assertions.
        idleUntil(() -> text(root(rows)).contains("63.9"));
        String shown = text(root(rows));
        assertTrue(shown, shown.contains("Your progress") && shown.contains("Add weight"));
        // Invokes the node's OnClick semantics action directly, the same handler a tap would run,
        // without simulating touch.
        clickable(root(rows), "Weigh in").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(RegisterWeightActivity.class.getName(), next(shadowOf(home)).getComponent().getClassName());
    }
}
