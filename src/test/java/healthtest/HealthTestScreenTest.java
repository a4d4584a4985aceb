package healthtest;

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
import com.zalnerix.healthtest.ui.fragments.bloodpressure.BloodPressureTestFragment;
import com.zalnerix.healthtest.ui.fragments.strength.StrengthTestFragment;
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
 * Ana opens her blood pressure tests (HealthTestActivity with the profile tab's arguments, as
 * action_global_healthTestActivity sends them): health_test_graph starts at BloodPressureTestFragment,
 * whose view model reads her readings from the server and lists them with their averages.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTestScreenTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        StandInServer.reset();
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        Result<?> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> login.login("ana@example.com", "Train1234", continuation));
        for (Object account : (List<?>) ((SuccessResult<?>) accounts).data) {
            if (((Account) account).getIdUser() == 1001) {
                login.saveAccount((Account) account);
            }
        }
        SettingsRepository settings = KoinJavaComponent.get(SettingsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> settings.loadSettings(new DeviceIdentity("device-1", "Robolectric"), continuation));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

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
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.health_test_nav_host);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof BloodPressureTestFragment);
        RecyclerView list = ((BloodPressureTestFragment) screen).binding.mainFeatureList;

        // header, averages, legend table and her two readings
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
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
        HealthTestArguments arguments = new HealthTestArguments("Strength", null, ProfileTabCustomizationType.ONE_RM_TEST);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthTestActivity.class)
                .putExtras(new HealthTestActivityAction(arguments).getArguments());
        HealthTestActivity activity = Robolectric.buildActivity(HealthTestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.health_test_nav_host);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof StrengthTestFragment);
        RecyclerView list = ((StrengthTestFragment) screen).binding.targetChart;
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}
