/*
 * Exercises the workout repositories and view models directly, taken from the app's Koin graph and
 * talking to the StandInServer started for each test. setUp resets the server, selects centre 1,
 * logs the member in and saves the account, so later calls are authenticated. Suspend repository
 * calls go through run, which blocks on a worker thread while the test thread keeps idling the
 * main looper. View-model tests instead poll their state flows with bounded loops. The tests cover
 * list filtering and ordering, details, creating a workout, exercise history, block editing and
 * saving, and dropping unsaved edits.
 */
package workouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.core.repository.LoginRepository;
import app.core.storage.SelectedCenterPreferences;
import app.result.Failure;
import app.result.Result;
import app.result.SuccessResult;
import app.common.util.LoadingState;
import app.workout.state.WorkoutStateUpdater;
import app.workout.item.WorkoutItemUi;
import time.TimeHms;
import app.workout.ui2.WorkoutInputHandler;
import app.workout.ui2.WorkoutNameHandler;
import app.workout.ui2.PresenterActionCallback;
import app.workout.ui4.WorkoutCreateViewModel;
import app.workout.ui4.WorkoutViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import app.workout.ui4.ExerciseHistoryUiState;
import app.workout.ui4.ExerciseHistoryViewModel;
import app.workout.ui4.MyTrainingUiState;
import app.workout.ui4.MyTrainingViewModel;
import app.workout.ui4.OrderByAction;
import app.workout.ui4.SearchAction;
import app.workout.ui4.TypeAction;
import com.zalnerix.common.entities.api.ErrorData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutListItem;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import repository.ExerciseRepository;
import repository.WorkoutRepository;
import server.StandInServer;
import start.Member;
import workoutdata.WorkoutDetails;
import workoutdata.WorkoutExercise;

/**
 * Ana (seeded: two centre workouts, one program, six exercises in the bank) lists her training with
 * filters, opens a workout, and creates her own workout that is listed afterwards, through the app's
 * workout repositories (App's Koin) and the list's view model to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsTest {
    /**
     * Both repositories come from Koin after login, so they share the app's authenticated setup.
     */
    private WorkoutRepository workouts;
    private ExerciseRepository exercises;

    @Before
    public void setUp() throws Exception {
        // The port comes from the system property standin.port and defaults to 18080.
        StandInServer.start(Integer.getInteger("standin.port", 18080));
        // Clears server state so that changes made by earlier tests do not leak into this one.
        StandInServer.reset();
        // The centre is chosen before login so that requests carry centre 1.
        new SelectedCenterPreferences(ApplicationProvider.getApplicationContext()).setCenterId("1");
        LoginRepository login = KoinJavaComponent.get(LoginRepository.class);
        // On success the data is a list of accounts. A failed login makes this cast throw, which
        // stops setUp.
        SuccessResult<?> accounts = (SuccessResult<?>) run((scope, c) -> login.login("ana@example.com", "Train1234", c));
        // Only the first account is saved; later repository calls rely on it.
        login.saveAccount((Account) ((List<?>) accounts.data).get(0));
        workouts = KoinJavaComponent.get(WorkoutRepository.class);
        exercises = KoinJavaComponent.get(ExerciseRepository.class);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Runs a suspend call on another thread while this one idles the main looper (Retrofit answers there). */
    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws Exception {
        // runBlocking executes on a pool thread. If the test thread blocked instead, the
        // main-looper work the call waits on would never run.
        CompletableFuture<Object> done = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
            } catch (InterruptedException e) {
                // The Supplier cannot throw checked exceptions, so the interruption is wrapped.
                // done.get then reports it as an ExecutionException.
                throw new RuntimeException(e);
            }
        });
        // The loop idles the main looper every 10 ms until the call completes, and it has no upper
        // bound.
        while (!done.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // get returns the suspend function's result, or rethrows its exception wrapped in
        // ExecutionException.
        return done.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T data(Object result) {
        // The result's string form is the failure message, so a Failure shows its error in the
        // test report.
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        // The cast is unchecked: T is inferred from the caller's assignment, so a wrong type only
        // fails where the value is used.
        return ((SuccessResult<T>) result).data;
    }

    private static List<String> names(List<SelfAssignedWorkoutListItem> items) {
        List<String> names = new ArrayList<>();
        for (SelfAssignedWorkoutListItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    private List<String> list(MyTrainingType type, MyTrainingOrderBy orderBy, String search) throws Exception {
        // Null arguments leave that filter unset.
        return names(data(run((scope, c) -> workouts.getWorkouts(type, orderBy, search, c))));
    }

    @Test
    public void workoutListIsFilteredByTypeSearchAndOrder() throws Exception {
        // With no type, order or search, all three seeded entries come back: two workouts, then
        // the program.
        assertEquals(List.of("Full body for beginners", "Upper body strength", "8-week fat loss"), list(null, null, null));
        // The WORKOUT type drops the program, and Z_A reverses the alphabetical order.
        assertEquals(List.of("Upper body strength", "Full body for beginners"), list(MyTrainingType.WORKOUT, MyTrainingOrderBy.Z_A, null));
        assertEquals(List.of("8-week fat loss"), list(MyTrainingType.PROGRAM, null, null));
        // The lower-case search "upper" still matches "Upper body strength", so the server-side
        // search ignores case.
        assertEquals(List.of("Upper body strength"), list(MyTrainingType.NONE, MyTrainingOrderBy.A_Z, "upper"));
    }

    @Test
    public void listViewModelReloadsOnEachFilterAction() throws Exception {
        // The view model is built directly over the Koin repository rather than taken from Koin.
        MyTrainingViewModel viewModel = new MyTrainingViewModel(workouts);
        viewModel.onAction(new TypeAction(MyTrainingType.WORKOUT));
        viewModel.onAction(new OrderByAction(MyTrainingOrderBy.A_Z));
        viewModel.onAction(new SearchAction("body"));
        MyTrainingUiState state = viewModel.getUiState().getValue();
        // Three actions fire in a row; polling stops when loading clears or after 500 rounds of 10
        // ms, about five seconds.
        for (int i = 0; i < 500 && state.getLoading(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            state = viewModel.getUiState().getValue();
        }
        assertFalse(state.getLoading());
        assertFalse(state.getError());
        // The final state reflects all three actions together: workouts only, A to Z, both names
        // containing "body".
        assertEquals(List.of("Full body for beginners", "Upper body strength"), names(state.getItems()));
    }

    /** A filter chosen on the filter screen while the list loads: the load's answer still lands. */
    @Test
    public void listLoadLandsWhenAFilterIsChosenMeanwhile() throws Exception {
        MyTrainingViewModel viewModel = new MyTrainingViewModel(workouts);
        viewModel.onAction(new TypeAction(MyTrainingType.WORKOUT));
        // applyFilter arrives while the load started by the type action may still be running.
        viewModel.applyFilter(new FilterConfigData(List.of(), new FiltersSelected(List.of(WorkoutType.WORKOUT), List.of(), List.of())));
        // Without an answer landing, loading would stay true and this wait would time out.
        Member.idleUntil(() -> !viewModel.getUiState().getValue().getLoading());
        MyTrainingUiState state = viewModel.getUiState().getValue();
        assertFalse(state.getLoading());
        assertEquals(List.of("Full body for beginners", "Upper body strength"), names(state.getItems()));
    }

    @Test
    public void workoutDetailsListTheExercises() throws Exception {
        // Workout 1 has four exercises, with Squat first, matching the counts the editor tests
        // wait for.
        WorkoutDetails details = data(run((scope, c) -> workouts.getWorkoutDetails("1", c)));
        assertEquals("Full body for beginners", details.getName());
        assertEquals(4, details.getExercises().size());
        assertEquals("Squat", details.getExercises().get(0).getName());
        // An unknown id yields a Failure result, not an exception.
        Result<?> unknown = (Result<?>) run((scope, c) -> workouts.getWorkoutDetails("99", c));
        assertTrue(unknown instanceof Failure);
    }

    @Test
    public void createdWorkoutIsSavedAndListedAfterwards() throws Exception {
        // The bank holds six exercises, and the indexes chosen below depend on its order.
        List<WorkoutExercise> bank = data(run((scope, c) -> exercises.getExercises(c)));
        assertEquals(6, bank.size());
        // Order is kept: bank index 4 comes first, then index 2, which the details read back as
        // Seated row, then Plank.
        List<Integer> chosen = List.of(bank.get(4).getId(), bank.get(2).getId());
        // On success the result's data is the new workout's id as a string.
        String id = data(run((scope, c) -> workouts.createWorkout("Back and core", chosen, c)));

        List<SelfAssignedWorkoutListItem> mine = data(run((scope, c) -> workouts.getWorkouts(MyTrainingType.WORKOUT, null, "back", c)));
        assertEquals(List.of("Back and core"), names(mine));
        // A workout the member created is listed as a member template.
        assertTrue(mine.get(0).isMemberTemplate());
        WorkoutDetails details = data(run((scope, c) -> workouts.getWorkoutDetails(id, c)));
        assertEquals(List.of("Seated row", "Plank"), List.of(details.getExercises().get(0).getName(), details.getExercises().get(1).getName()));

        // A name made only of a space counts as no name, and the server rejects it.
        Result<?> noName = (Result<?>) run((scope, c) -> workouts.createWorkout(" ", chosen, c));
        assertTrue(noName instanceof Failure);
        // The error code checked here is 1006.
        assertEquals(1006, ((ErrorData) ((Failure<?>) noName).error).getCode());
    }

    /**
     * Builds one recorded serie the way the server stores it. The repetitions are a string,
     * numberSeries is 1 and the weight is in kilograms.
     */
    private static Map<String, Object> serie(String date, String repetitions, double weight) {
        Map<String, Object> serie = new HashMap<>();
        serie.put("datePerformed", date);
        serie.put("numberRepetition", repetitions);
        serie.put("numberSeries", 1);
        serie.put("weight", weight);
        return serie;
    }

    /**
     * An exercise's history (first-commit ExerciseHistoryViewModel from App's Koin): the series Ana
     * recorded for it in her sessions, one chart point a day (its heaviest serie), and her best serie
     * by repetitions × kilograms.
     */
    @Test
    public void exerciseHistoryChartsEachDayAndKeepsTheBestSerie() throws Exception {
        Member.loadSettings();
        Map<String, Object> record = new HashMap<>();
        // Four series are recorded, two of them on the same day. The best by repetitions × weight
        // is 8 × 80 = 640, against 600, 420 and 600 for the others.
        record.put("memberWorkoutDetails", new ArrayList<>(List.of(serie("2026-03-02T10:00:00Z", "10", 60.0),
                serie("2026-03-09T10:00:00Z", "8", 80.0), serie("2026-03-09T10:05:00Z", "6", 70.0), serie("2026-03-16T10:00:00Z", "12", 50.0))));
        // The key is member id, then ":1:2". Its last part matches the exercise id "2" passed to
        // the view model below.
        StandInServer.state().series.put(Member.ana().id + ":1:2", record);

        // The exercise id reaches the view model as a Koin parameter. The view model starts
        // loading as it is created.
        ExerciseHistoryViewModel viewModel = KoinJavaComponent.get(ExerciseHistoryViewModel.class, null, () -> ParametersHolderKt.parametersOf("2"));
        ExerciseHistoryUiState state = (ExerciseHistoryUiState) viewModel.uiState.getValue();
        // Polls for up to 500 rounds of 10 ms until loading ends.
        for (int i = 0; i < 500 && state.isLoading; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            state = (ExerciseHistoryUiState) viewModel.uiState.getValue();
        }
        assertFalse(state.isLoading);
        assertNull(state.errorMessage);
        // Each description is repetitions, then "x", then weight, with whole kilograms printed
        // without a decimal part.
        assertEquals(List.of("10x60", "8x80", "6x70", "12x50"), viewModel.seriesDescriptions);
        assertEquals(4, state.chartData.xValues.size());
        // bestSerie keeps the serie with the highest product: 8 repetitions at 80 kg.
        assertEquals("8", state.bestSerie.volumenValue);
        assertEquals("80", state.bestSerie.intensityValue);
        // totalValue is that product, 8 × 80 = 640.
        assertEquals(640.0, state.bestSerie.totalValue, 0.001);
    }

    /**
     * The workout-session editor (its view model from App's Koin) on Ana's assigned workout: the
     * block dialog's submit (first-commit WorkoutInputHandler) adds a block, the block's edit
     * (WorkoutStateUpdater) opens the dialog on it and its submit (WorkoutNameHandler) renames it;
     * saving stores the block on the server.
     */
    @Test
    public void editorAddsAndRenamesABlockThatIsSaved() throws Exception {
        // Opens workout 1 in the assigned origin; the editor loads its items on creation.
        WorkoutViewModel editor = KoinJavaComponent.get(WorkoutViewModel.class, null,
                () -> ParametersHolderKt.parametersOf("1", WorkoutMobileOrigin.ASSIGNED));
        // The four loaded items are workout 1's exercises.
        Member.idleUntil(() -> editor.getWorkoutItems().size() == 4);
        assertEquals(4, editor.getWorkoutItems().size());

        // The dialog state starts closed, as LoadingState(false); the handlers below change it.
        MutableState<Object> dialog = SnapshotStateKt.mutableStateOf(new LoadingState(false), SnapshotStateKt.structuralEqualityPolicy());
        // Submitting the dialog with kind 0 appends a new block named Warm-up after the four
        // exercises.
        new WorkoutInputHandler(editor, dialog, 0).invoke("Warm-up");
        Member.idleUntil(() -> editor.getWorkoutItems().size() == 5);
        WorkoutItem block = editor.getWorkoutItems().get(4);
        assertEquals("Warm-up", block.getName());
        // After the submit the dialog is back to its closed state.
        assertEquals(new LoadingState(false), dialog.getValue());

        // Kind 8 applied to the block opens the dialog in editing mode on it. The second state is
        // unused by this path.
        new WorkoutStateUpdater(dialog, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()), 8).invoke(block);
        assertTrue(((LoadingState) dialog.getValue()).isEditing());
        // Kind 1 renames the block being edited in place, so the item count stays at 5.
        new WorkoutNameHandler(editor, dialog, 1).invoke("Stretching");
        Member.idleUntil(() -> "Stretching".equals(editor.getWorkoutItems().get(4).getName()));
        assertEquals("Stretching", editor.getWorkoutItems().get(4).getName());
        assertEquals(5, editor.getWorkoutItems().size());

        // The save runs asynchronously, so savedNames polls the server for the result.
        editor.saveWorkout(WorkoutMobileOrigin.ASSIGNED);
        assertEquals("Stretching", savedNames(5).get(4));
    }

    /** A duration chosen for a program item (WorkoutStateUpdater kind 4) is published to the item's state. */
    @Test
    public void chosenDurationReachesTheItemsState() {
        WorkoutItemUi item = new WorkoutItemUi("Run", false, "Easy pace");
        MutableState<Object> itemState = SnapshotStateKt.mutableStateOf(item, SnapshotStateKt.structuralEqualityPolicy());
        // Kind 4 applies a chosen TimeHms of 0 hours, 2 minutes and 5 seconds to the item held in
        // itemState.
        new WorkoutStateUpdater(itemState, SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy()), 4)
                .invoke(new TimeHms(0, 2, 5));
        // 2 minutes and 5 seconds come to 2 × 60 + 5 = 125 seconds.
        assertEquals(125, ((WorkoutItemUi) itemState.getValue()).durationSeconds);
        // The state receives a new item object; the original is not modified.
        assertNotSame(item, itemState.getValue());
    }

    /** The names of the elements of Ana's workout 1 as the server stored them, once it holds count. */
    private static List<String> savedNames(int count) throws InterruptedException {
        // Polls up to 500 times until the stored list has count entries. If it never does, the
        // last read is returned, and a shorter list makes the caller's get throw.
        List<String> saved = new ArrayList<>();
        for (int i = 0; i < 500 && saved.size() != count; i++) {
            Member.idle();
            // Reads the member's editable copy of workout 1; it is null until the first save
            // arrives.
            Map<String, Object> stored = StandInServer.state().editableWorkouts.get(Member.ana().id + ":1");
            if (stored != null) {
                saved.clear();
                for (Object entity : (List<?>) stored.get("entities")) {
                    Map<?, ?> e = (Map<?, ?>) entity;
                    // Exercises carry a name and blocks may carry a title instead. When both are
                    // missing, String.valueOf records the text "null".
                    saved.add(String.valueOf(e.get("name") != null ? e.get("name") : e.get("title")));
                }
            }
        }
        return saved;
    }

    /**
     * The dialog of a workout being created (first-commit PresenterActionCallback): its first kind
     * saves the edits on the server, its third drops later edits by loading the workout again.
     */
    @Test
    public void createDialogSavesOrDropsTheEdits() throws Exception {
        // The create-mode editor loads workout 1 as its base.
        WorkoutCreateViewModel editor = KoinJavaComponent.get(WorkoutCreateViewModel.class, null,
                () -> ParametersHolderKt.parametersOf("1"));
        Member.idleUntil(() -> editor.getWorkoutItems().size() == 4);
        MutableState<Object> dialog = SnapshotStateKt.mutableStateOf(new LoadingState(false), SnapshotStateKt.structuralEqualityPolicy());
        new WorkoutInputHandler(editor, dialog, 0).invoke("Warm-up");
        Member.idleUntil(() -> editor.getWorkoutItems().size() == 5);

        // Kind 0 saves the current edits, with Warm-up as the fifth element.
        new PresenterActionCallback(editor, 0).invoke();
        // The save shows a loading indicator, and waiting for it to clear makes sure the request
        // has finished.
        Member.idleUntil(() -> !editor.getScreenState().getValue().getShowLoading());
        assertEquals("Warm-up", savedNames(5).get(4));

        // Cool-down is added but not saved, bringing the count to six.
        new WorkoutInputHandler(editor, dialog, 0).invoke("Cool-down");
        Member.idleUntil(() -> editor.getWorkoutItems().size() == 6);
        assertEquals(6, editor.getWorkoutItems().size());
        // Kind 2 reloads the workout, which drops the unsaved Cool-down and returns to the five
        // saved elements.
        new PresenterActionCallback(editor, 2).invoke();
        Member.idleUntil(() -> editor.getWorkoutItems().size() == 5);
        assertEquals(5, editor.getWorkoutItems().size());
        // The reload also closes the dialog.
        assertFalse(editor.getDialogShown().getValue());
    }
}
