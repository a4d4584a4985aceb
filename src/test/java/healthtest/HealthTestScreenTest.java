/*
 * Opens each health-test screen as the profile tab does: `HealthTestArguments` for one
 * `ProfileTabCustomizationType` go in as `HealthTestActivity` extras, and the test finds the
 * fragment `health_test_nav_host` shows. `setUp` logs in member 1001 and loads her settings before
 * any activity exists. Each test then waits on main-looper work until the screen's `RecyclerView`
 * adapter holds items and collects the texts its rows show with `texts`. Most tests go through
 * `shownBy` and `assertShows`, which check for parts of the shown text. Others lay out the list,
 * only check the adapter, or rebind a row.
 */
package healthtest;

import static org.junit.Assert.assertEquals;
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
import app.core.repository.SettingsRepository;
import app.result.Result;
import app.result.SuccessResult;
import app.ui5.HealthTestActivityAction;
import com.zalnerix.R;
import com.zalnerix.common.entities.api.DeviceIdentity;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;
import com.zalnerix.healthtest.ui.fragments.VO2.VO2TestFragment;
import com.zalnerix.healthtest.ui.fragments.cooper.CooperTestFragment;
import com.zalnerix.healthtest.ui.fragments.flexibility.FlexibilityTestFragment;
import com.zalnerix.healthtest.ui.fragments.measurements.MeasurementsFragment;
import com.zalnerix.healthtest.ui.fragments.microfit.MicrofitFragment;
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment;
import com.zalnerix.healthtest.ui.fragments.parq.ParQFragment;
import com.zalnerix.healthtest.ui.fragments.rockport.RockportTestFragment;
import com.zalnerix.healthtest.ui.fragments.tracing.TracingFragment;
import com.zalnerix.healthtest.ui.fragments.bloodpressure.BloodPressureTestFragment;
import com.zalnerix.healthtest.ui.fragments.strength.StrengthTestFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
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
 * Ana opens her blood pressure tests (HealthTestActivity with the profile tab's arguments, as
 * action_global_healthTestActivity sends them): health_test_graph starts at BloodPressureTestFragment,
 * whose view model reads her readings from the server and lists them with their averages.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTestScreenTest {

    @Before
    public void setUp() throws Exception {
        // Restarted and reseeded before each test, so every screen reads the same seeded tests of
        // member 1001.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        // The cast fails if login does not succeed; only the account with id 1001 is saved as the
        // session.
        for (Object account : (List<?>) ((SuccessResult<?>) accounts).data) {
            if (((Account) account).getIdUser() == 1001) {
                login.saveAccount((Account) account);
            }
        }
        // Settings are loaded once the session is saved.
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s of sleep, before
     * failing with "timed out".
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Walks the views depth-first in child order and appends each `TextView`'s text, including
     * subclasses such as buttons. It does not look inside a `TextView`, and other leaf views add
     * nothing.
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

    @Test
    public void bloodPressureScreenListsTheMembersReadings() throws Exception {
        HealthTestArguments arguments = new HealthTestArguments("Blood pressure", null, ProfileTabCustomizationType.BLOOD_PRESSURE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthTestActivity.class)
                .putExtras(new HealthTestActivityAction(arguments).getArguments());
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class, intent).setup().get();
        // One idle lets the nav host attach its start destination before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.health_test_nav_host);
        // The nav host's primary navigation fragment is the current destination; the assertion
        // message prints it when it is of another class.
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof BloodPressureTestFragment);
        RecyclerView list = ((BloodPressureTestFragment) screen).binding.mainFeatureList;

        // header, averages, legend table and her two readings
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        // The list only creates and binds child views when measured and laid out. A 1080-pixel
        // width and an 8000-pixel height ceiling give room for every item, so `texts` can read
        // them all.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(String.valueOf(shown), shown.contains("Blood pressure"));
        assertTrue(String.valueOf(shown), shown.contains("123")); // average systolic of 128 and 118
        assertTrue(String.valueOf(shown), shown.contains("65")); // average pulse of 68 and 62
    }

    /**
     * Her strength tests (ONE_RM_TEST): the loader groups them by muscle group and builds the chart of
     * the first group (StrengthChartBuilder: repetitions and weight), and the screen lists its rows.
     */
    @Test
    public void strengthScreenListsHerTestsOfAMuscleGroup() throws Exception {
        // The title is "Strength" and the type is `ONE_RM_TEST`, with the same null second
        // argument as the other screens.
        HealthTestArguments arguments = new HealthTestArguments("Strength", null, ProfileTabCustomizationType.ONE_RM_TEST);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthTestActivity.class)
                .putExtras(new HealthTestActivityAction(arguments).getArguments());
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.health_test_nav_host);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof StrengthTestFragment);
        RecyclerView list = ((StrengthTestFragment) screen).binding.targetChart;
        // This test only checks that the chart list gets at least one item; its texts are not
        // read.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** Opens her tests of one type as the profile row does and returns the texts its list shows once loaded. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <F extends Fragment> List<String> shownBy(ProfileTabCustomizationType type, Class<F> screenClass,
            Function<F, RecyclerView> listOf) throws Exception {
        // The enum's name doubles as the title; no shown text is checked against it.
        HealthTestArguments arguments = new HealthTestArguments(type.name(), null, type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthTestActivity.class)
                .putExtras(new HealthTestActivityAction(arguments).getArguments());
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.health_test_nav_host);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screenClass.isInstance(screen));
        RecyclerView list = listOf.apply(screenClass.cast(screen));
        // Waits for more than one item.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // each row as the list binds it
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            texts(row.itemView, shown);
        }
        return shown;
    }

    /**
     * Matches substrings, so a part such as "21" also passes on "21.0" or "121"; the failure
     * message lists every text shown.
     */
    private static void assertShows(List<String> shown, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in " + shown, shown.stream().anyMatch(t -> t.contains(part)));
        }
    }

    @Test
    public void vo2ScreenShowsHerResults() throws Exception {
        // The two VO2 results seeded for her, the same values `HealthTestTest` reads through the
        // repository.
        assertShows(shownBy(ProfileTabCustomizationType.VO2_MAX_TEST, VO2TestFragment.class, f -> f.binding.mainFeatureList),
                "36.5", "39.2");
    }

    @Test
    public void cooperScreenShowsHerRuns() throws Exception {
        // Her two Cooper distances in meters.
        assertShows(shownBy(ProfileTabCustomizationType.COOPER_TEST, CooperTestFragment.class, f -> f.binding.mainFeatureList),
                "2150", "2380");
    }

    /** A run's row bound again, as the list recycles it for her other run, shows the table once. */
    @Test
    public void aRecycledCooperRowShowsItsTableOnce() throws Exception {
        HealthTestArguments arguments = new HealthTestArguments("Cooper", null, ProfileTabCustomizationType.COOPER_TEST);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthTestActivity.class)
                .putExtras(new HealthTestActivityAction(arguments).getArguments());
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.health_test_nav_host);
        // Cast without a class check; a different start destination fails here with a
        // `ClassCastException`.
        RecyclerView list = ((CooperTestFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.mainFeatureList;
        // More than two items are needed so that positions 1 and 2 both exist.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is bound to position 1 and then to position 2, as a recycled row would be.
        // The `ly_measure` table must keep the same number of rows, so binding replaces rows
        // rather than adding more.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        ViewGroup table = row.itemView.findViewById(R.id.ly_measure);
        int rows = table.getChildCount();
        adapter.bindViewHolder(row, 2);
        assertEquals(rows, table.getChildCount());
    }

    @Test
    public void flexibilityScreenShowsHerTests() throws Exception {
        // "21" is a substring match, so it passes on any text containing it.
        assertShows(shownBy(ProfileTabCustomizationType.FLEXIBILITY_TEST, FlexibilityTestFragment.class,
                f -> f.binding.rvFlexibilityList), "18.5", "21");
    }

    @Test
    public void measurementsScreenShowsHerPerimeters() throws Exception {
        // Only one perimeter value is checked.
        assertShows(shownBy(ProfileTabCustomizationType.MEASUREMENTS, MeasurementsFragment.class,
                f -> f.binding.rvMeasurementsList), "72.5");
    }

    @Test
    public void rockportScreenShowsHerWalks() throws Exception {
        assertShows(shownBy(ProfileTabCustomizationType.ROCKPORT_TEST, RockportTestFragment.class, f -> f.binding.rvItems),
                "38.1", "40.4");
    }

    @Test
    public void parQScreenShowsHerAnswers() throws Exception {
        // The question text is matched as a substring of what the rows show.
        assertShows(shownBy(ProfileTabCustomizationType.PAR_Q, ParQFragment.class, f -> f.binding.rvItems),
                "Has a doctor ever said you have a heart condition?");
    }

    @Test
    public void microfitScreenListsHerDocuments() throws Exception {
        assertShows(shownBy(ProfileTabCustomizationType.MICROFIT_BATTERY, MicrofitFragment.class, f -> f.binding.rvMicrofitList),
                "Aerobic capacity up", "Good baseline");
    }

    @Test
    public void nutritionalAnalysisScreenListsHerDocuments() throws Exception {
        assertShows(shownBy(ProfileTabCustomizationType.NUTRITION_ANALYSIS, NutritionalAnalysisFragment.class,
                f -> f.binding.rvItems), "More protein at breakfast");
    }

    @Test
    public void tracingScreenListsHerDocuments() throws Exception {
        assertShows(shownBy(ProfileTabCustomizationType.FOLLOW_UP, TracingFragment.class, f -> f.binding.tracingRecycler),
                "Progress on track");
    }
}
