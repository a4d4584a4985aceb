package weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.repository.LoginRepository;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import app.health.adapters.WeightAdapter;
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import app.ui5.HealthTestActivityAction;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;
import java.util.ArrayList;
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
 * Ana opens her weighing history (HealthTestActivity with the weighing-history type, as the profile
 * tab's action sends it): WeigingHistoryFragment reads her weighings from the server and lists
 * them under the chart, the latest first.
 */
@RunWith(RobolectricTestRunner.class)
public class WeighingHistoryScreenTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // runBlocking turns the suspend login into a plain call in setup. The cast to
        // SuccessResult assumes the login worked, so a failed login shows up as a
        // ClassCastException here rather than as an assertion.
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // The login can return several accounts, and only the one with id 1001 is saved. If none
        // matches, this loop saves nothing.
        for (Object account : (List<?>) ((SuccessResult<?>) accounts).data) {
            if (((Account) account).getIdUser() == 1001) {
                login.saveAccount((Account) account);
            }
        }
        // This blocks like the login, so the settings for the fixed device identity are loaded
        // before any activity is built.
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Polls up to 500 times, each round running the main looper's queued work and then sleeping 10
     * ms, which is roughly five seconds plus idling time. Results posted back to the main looper
     * only run when it is idled here. The final assertion fails with "timed out" if the condition
     * never became true, so the test does not go on with a half-loaded screen.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView in child order.
     * Views that are neither a TextView nor a ViewGroup add nothing.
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

    /** Her weighing history opened from the profile as the app does; the health-test screen's nav host. */
    private static Fragment openWeighingHistory() {
        HealthTestArguments arguments = new HealthTestArguments("Weight", null, ProfileTabCustomizationType.WEIGING_HISTORY);
        // HealthTestActivityAction turns the arguments into the extras bundle the activity reads,
        // so this intent carries what the app's own action would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthTestActivity.class)
                .putExtras(new HealthTestActivityAction(arguments).getArguments());
        // setup() drives the activity through create, start and resume. The idle then runs posted
        // work, so the nav host already has its child fragment when it is looked up.
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.health_test_nav_host);
        return host;
    }

    @Test
    public void weighingHistoryListsTheMembersWeighings() throws Exception {
        Fragment host = openWeighingHistory();
        // The screen on show is the nav host's primary navigation fragment. The assertion message
        // prints whichever fragment is there if it is the wrong type.
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof WeigingHistoryFragment);
        RecyclerView list = ((WeigingHistoryFragment) screen).binding.weightRecycler;

        // The null check covers the moment before the fragment attaches an adapter to the
        // recycler.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3); // chart and her two weighings
        // A RecyclerView that is not attached to a window lays out no rows by itself, so it is
        // measured and laid out by hand. The width is exactly 1080 px and the height is at most
        // 8000 px, and rows within that height are created and bound before texts reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(String.valueOf(shown), shown.contains("Weight")); // the chart's detail tabs
        // newest first: 63.9 kg two days ago, 64.8 kg a month ago
        List<?> weighings = ((WeightAdapter) list.getAdapter()).weightData;
        assertEquals(63.9, ((WeightUnitData) weighings.get(0)).getWeight(), 0.001);
        assertEquals(64.8, ((WeightUnitData) weighings.get(1)).getWeight(), 0.001);
    }

    /** A row that showed a scale weighing with details, bound again to a weighing by hand, no longer opens details. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aRecycledRowOpensNoDetailsForAWeighingWithout() throws Exception {
        Fragment host = openWeighingHistory();
        RecyclerView list = ((WeigingHistoryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.weightRecycler;
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<Object> weighings = ((WeightAdapter) adapter).weightData;
        // her latest weighing as a body-composition scale (weighing type 5) sends it
        JsonObject scale = new Gson().toJsonTree(weighings.get(0)).getAsJsonObject();
        scale.addProperty("weighingType", 5);
        weighings.set(0, new Gson().fromJson(scale, WeightUnitData.class));
        // The holder is created and bound by hand, outside the RecyclerView, so one row object can
        // be bound to position 1 and then to position 2, as recycling would do. Position 0 is the
        // chart, so position 1 shows the edited entry, weighings.get(0).
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        View details = row.itemView.findViewById(R.id.click_target);
        assertTrue(details.hasOnClickListeners());
        // Position 2 shows the second weighing, which keeps its loaded type. The same details view
        // must lose its listener, so binding has to clear the listener and not only set it.
        adapter.bindViewHolder(row, 2);
        assertFalse(details.hasOnClickListeners());
    }
}
