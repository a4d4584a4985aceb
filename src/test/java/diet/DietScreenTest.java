package diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.ComposeSemantics.composeRoot;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.result.SuccessResult;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.diet.ui.activities.DietActivity;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;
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
import server.StandInServer;

/**
 * Ana opens her diet of the day (DietActivity, as the centre screen's diet card opens it): DietFragment
 * shows today's menu from the server; switching an intake on validates it on the server and the
 * day's kcal count follows.
 */
@RunWith(RobolectricTestRunner.class)
public class DietScreenTest {
    /**
     * Assigned inside each test rather than in setUp, so every test must build it before tearDown
     * runs.
     */
    private ActivityController<DietActivity> controller;

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> login.login("ana@example.com", "Train1234", c));
        // The first account of the successful login becomes the saved session.
        login.saveAccount((Account) ((List<?>) ((SuccessResult<?>) result).data).get(0));
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        // Settings are loaded before any activity is built, so the diet screen starts with them
        // stored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), c));
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /**
     * Polls up to 500 times about 10 ms apart, draining the main looper each pass, and fails with
     * "timed out" if the condition stays false.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Depth-first, checking the node itself before its children; returns the first node whose
     * semantics has an OnClick action, or null if none has one.
     */
    private static SemanticsNode clickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(DietActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysMenuShowsAndAValidatedIntakeCounts() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DietActivity.class)
                .putExtra("dietDay", new DietViewData(null, 0, false, false));
        controller = Robolectric.buildActivity(DietActivity.class, intent).setup();
        DietActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.diet_recycler);
        // The adapter is set only once the day's data has loaded.
        idleUntil(() -> list.getAdapter() != null);
        // The rows of the day's intakes, laid out at a phone's size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Layout makes the list create and bind its rows, so getChildAt(0) below returns the first
        // intake.
        list.layout(0, 0, 1080, 1920);
        // Before any intake is validated, the goal is 2000 kcal and the count is 0.
        assertEquals("Goal: 2000 kcal", text(activity, R.id.macros_kcals_goal));
        assertEquals("0 kcal", text(activity, R.id.macros_kcals));
        assertEquals("Oat porridge with banana", ((TextView) list.getChildAt(0).findViewById(R.id.tv_intake_name)).getText().toString());

        // The row's switch (CustomCompactSwitch draws a Compose switch): switched on.
        View toggle = list.getChildAt(0).findViewById(R.id.switch_intake_menu_diet_validate);
        // Idling first lets the switch's Compose content compose, so its semantics tree exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Invoking the OnClick action directly does what a tap on the switch would.
        clickable(composeRoot(toggle).getSemanticsOwner().getUnmergedRootSemanticsNode())
                .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The count goes from 0 to 420 once the first intake is validated.
        idleUntil(() -> text(activity, R.id.macros_kcals).equals("420 kcal"));
        // Validated intakes are keyed by today's ISO date string from LocalDate.toString; only
        // intake 101 should be in the set.
        assertEquals(Set.of(101), StandInServer.state().diets.get(1001).validated.get(LocalDate.now().toString()));
    }

    @Test
    public void anIntakeIsChangedFromItsOpenedRow() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DietActivity.class)
                .putExtra("dietDay", new DietViewData(null, 0, false, false));
        controller = Robolectric.buildActivity(DietActivity.class, intent).setup();
        DietActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.diet_recycler);
        idleUntil(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Tapping the row opens its details; an intake not validated yet offers the change button.
        list.getChildAt(0).performClick();
        // The opened row shows more views, so the list is laid out again before its action button
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.action_button).performClick();
        // Waits until the server has replaced the first intake, whose id was 101.
        idleUntil(() -> StandInServer.state().diets.get(1001).workoutDiet.get(0).id() != 101);
        // The new name is read from the server because the replacement is chosen there.
        String changed = StandInServer.state().diets.get(1001).workoutDiet.get(0).name();
        // Each pass lays the list out again so the rebound first row shows the updated name before
        // it is compared.
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return changed.equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_intake_name)).getText().toString());
        });
    }
}
