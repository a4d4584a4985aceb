/*
 * Runs ResultActionListener with two kind numbers against view models and repositories from Koin,
 * over the StandInServer. logIn goes through the app's login flow, saving the matching account and
 * its centre before loading settings, so view models built afterwards read that member's data.
 * resumedDietCard invokes the listener with a resume event and waits for loading to clear. The
 * chart test builds an exercise history from series written into server state and invokes the
 * listener with a context to get a chart. tearDown idles the main looper before stopping the
 * server.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;
import app.callbacks.ResultActionListener;
import app.chart.LineChartEntry;
import app.chart.view.WorkoutLineChart;
import app.core.repository.CentersRepository;
import app.core.repository.DiaryRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import app.diet.HomeDietUiState;
import app.diet.HomeDietViewModel;
import app.workout.ui4.ExerciseHistoryUiState;
import app.workout.ui4.ExerciseHistoryViewModel;
import chartdata.Entry;
import chartdata.LineDataSet;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import app.result.SuccessResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;
import start.Member;

/**
 * Kinds of the first-commit merged callbacks (ResultActionListener) on the app's view models and
 * repositories over the stand-in server: the diet card's resume (kind 19, LoadDietCoroutine) and the
 * exercise history's chart (kind 10).
 */
@RunWith(RobolectricTestRunner.class)
public class ResultActionListenerTest {

    @Before
    public void setUp() {
        Member.startServer();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Logs the member in through the app's LoginRepository and keeps the profile idUser, its centre and its settings. */
    private static void logIn(String email, String password, int idUser) throws InterruptedException {
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // login returns a list of accounts; the cast to SuccessResult fails with a
        // ClassCastException if the login does not succeed.
        SuccessResult<?> accounts = (SuccessResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> login.login(email, password, c));
        for (Object item : (List<?>) accounts.data) {
            Account account = (Account) item;
            // Only the account with the given idUser is saved, together with its centre; if none
            // matches, nothing is saved before settings load.
            if (account.getIdUser() == idUser) {
                login.saveAccount(account);
                ((CentersRepository) KoinJavaComponent.get(CentersRepository.class)).saveCenter(new CentersData(account.getCenterId(),
                        account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false));
            }
        }
        Member.loadSettings();
    }

    private static HomeDietUiState resumedDietCard() throws InterruptedException {
        HomeDietViewModel viewModel = new HomeDietViewModel(KoinJavaComponent.get(DiaryRepository.class), KoinJavaComponent.get(SettingsRepository.class));
        // Kind 19 with a resume event starts the diet load; the card must report loading right
        // after the call, before any idling.
        new ResultActionListener(19, viewModel).invoke(Lifecycle.Event.ON_RESUME);
        assertTrue("the card shows loading first", ((HomeDietUiState) viewModel.mutableState.getValue()).loading);
        Member.idleUntil(() -> !((HomeDietUiState) viewModel.mutableState.getValue()).loading);
        return (HomeDietUiState) viewModel.mutableState.getValue();
    }

    /** Luis has not given the diet consent (the server's 6006): the card asks for it; Ana's shows today's kilocalories. */
    @Test
    public void theDietCardAsksForTheConsentOrShowsTodaysKilocalories() throws Exception {
        logIn("luis@example.com", "Lift5678", 1002);
        HomeDietUiState luis = resumedDietCard();
        // The consent request with no data is the case for a member without the diet consent; the
        // next login replaces the saved account and a new view model is built for it.
        assertTrue(luis.requestLOPD);
        assertNull(luis.data);

        logIn("ana@example.com", "Train1234", 1001);
        HomeDietUiState ana = resumedDietCard();
        assertEquals(2000, ana.data.getCaloriesScore());
        assertEquals(0, ana.data.getCaloriesConsumed());
        assertEquals(0, ana.data.getDietPosition());
    }

    /** The history's chart: one point a day of the exercise's series (repetitions × kilograms), the days as x labels, ten at a time. */
    @Test
    public void theExerciseHistoryChartShowsEachDayOfTheSeries() throws Exception {
        logIn("ana@example.com", "Train1234", 1001);
        Map<String, Object> record = new HashMap<>();
        record.put("memberWorkoutDetails", new ArrayList<>(List.of(serie("2026-03-02T10:00:00Z", "10", 60.0),
                serie("2026-03-09T10:00:00Z", "8", 80.0), serie("2026-03-16T10:00:00Z", "12", 50.0))));
        // The record is stored under a key built from the member's id, and the view model below
        // receives "2" as its parameter.
        StandInServer.state().series.put(Member.ana().id + ":1:2", record);
        ExerciseHistoryViewModel viewModel = KoinJavaComponent.get(ExerciseHistoryViewModel.class, null, () -> ParametersHolderKt.parametersOf("2"));
        Member.idleUntil(() -> !((ExerciseHistoryUiState) viewModel.uiState.getValue()).isLoading);
        ExerciseHistoryUiState state = (ExerciseHistoryUiState) viewModel.uiState.getValue();

        // Kind 10 with the chart data and a context returns the built chart.
        WorkoutLineChart chart = (WorkoutLineChart) new ResultActionListener(10, state.chartData)
                .invoke(ApplicationProvider.getApplicationContext());
        LineDataSet line = (LineDataSet) chart.getData().dataSets.get(0);
        List<?> points = ((LineChartEntry) ((List<?>) state.chartData.data.getFirst()).get(0)).entries;
        assertEquals(3, line.entries.size());
        assertEquals(points, line.entries);
        // The second series is 8 repetitions at 80.0 kilograms: 8 × 80 = 640, the value of the
        // point at index 1.
        assertEquals(640f, ((Entry) line.entries.get(1)).value, 0.001f);
        // Every x-axis label must match the chart data's day labels, in the same order.
        for (int i = 0; i < state.chartData.xValues.size(); i++) {
            assertEquals(state.chartData.xValues.get(i), chart.getXAxis().label(i));
        }
        // At most ten points are visible on the x axis at once.
        assertEquals(10f, chart.visibleXRangeMaximum, 0f);
    }

    /**
     * Builds one series record as stored in server state: repetitions are a string, weight is a
     * number, and the series count is always 1.
     */
    private static Map<String, Object> serie(String date, String repetitions, double weight) {
        Map<String, Object> serie = new HashMap<>();
        serie.put("datePerformed", date);
        serie.put("numberRepetition", repetitions);
        serie.put("numberSeries", 1);
        serie.put("weight", weight);
        return serie;
    }
}
