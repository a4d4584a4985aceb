/*
 * An ActionCallback whose integer kind decides which fragment type the stored target is cast to
 * and what the payload is cast to. When onAction runs, kinds 0 to 2 first put the screen into a
 * loading state and then launch a coroutine in the matching ViewModel's scope. Any other kind
 * edits a series for the workout details screen and shows no loading state first. Kind, target and
 * payload must match, since a mismatch fails with ClassCastException.
 */
package weighing.ui;

import databinding.WeighingHistoryBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.healthtest.LoadWeighingHistoryCoroutine;
import app.healthtest.WeighingHistoryViewModel;

import androidx.fragment.app.Fragment;

import app.dialogs.ActionCallback;

import app.calendar.ExerciseCalendarCoroutine;
import app.calendar.RoutineViewModel;

import androidx.lifecycle.ViewModelKt;

import app.ui3.LoadingUtil;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import app.training.viewmodel.EditSerieCoroutine;
import app.training.viewmodel.EditSeriesViewModel;
import app.training.viewmodel.RoutineSessionViewModel;
import app.training.viewmodel.SaveExerciseCoroutine;

/**
 * Action callback shared by several fragments.
 *
 * The kind selects the fragment and the work to start with the payload: the weighing
 * history, the calendar exercise list, the workout and the workout details screens.
 */
public final class FragmentAction implements ActionCallback {
    /**
     * 0 means weighing history, 1 the calendar exercise list, 2 the workout screen, and any other
     * value workout details.
     */
    public final int kind;
    /**
     * Cast per kind: a String id for 0, an Exercise for 1 and 2, and an EditSerie otherwise.
     */
    public final Object payload;
    public final Fragment target;

    /**
     * Arguments come in the order fragment, payload, kind, which differs from the field order.
     */
    public FragmentAction(Fragment fragmentContext, Object obj, int kind) {
        this.kind = kind;
        this.target = fragmentContext;
        this.payload = obj;
    }

    @Override
    public final void onAction() {
        int kind = this.kind;
        Object obj = this.payload;
        Fragment fragmentContext = this.target;
        switch (kind) {
            case 0: {
                WeigingHistoryFragment weigingHistoryFragment = (WeigingHistoryFragment) fragmentContext;
                WeighingHistoryBinding weighingHistoryBinding = weigingHistoryFragment.binding;
                // Reading binding before it is set throws UninitializedPropertyAccessException
                // naming it; the throw null after it is never reached.
                if (weighingHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the list hides and the loading image
                // shows before the history reloads.
                weighingHistoryBinding.weightRecycler.setVisibility(8);
                WeighingHistoryBinding weighingHistoryBinding2 = weigingHistoryFragment.binding;
                if (weighingHistoryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weighingHistoryBinding2.imgLoading.setVisibility(0);
                WeighingHistoryViewModel weighingHistoryViewModel = weigingHistoryFragment.getViewModel();
                // A null id fails here, after the views have already changed.
                Intrinsics.checkNotNullParameter((String) obj, "id");
                // Launched in the weighing history ViewModel's scope, so the load ends if that
                // ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(weighingHistoryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWeighingHistoryCoroutine(weighingHistoryViewModel, (String) obj, null));
                return;
            }
            case 1: {
                CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = (CalendarExerciseListDetailsFragment) fragmentContext;
                LoadingUtil loadingUtil = calendarExerciseListDetailsFragment.loadingUtil;
                if (loadingUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                // The loading indicator is shown before the exercise coroutine starts, so the user
                // sees progress at once.
                loadingUtil.show();
                RoutineViewModel calendarRoutineViewModel = calendarExerciseListDetailsFragment.getSharedViewModel();
                Intrinsics.checkNotNullParameter((Exercise) obj, "exercise");
                BuildersKt.launch(ViewModelKt.getViewModelScope(calendarRoutineViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExerciseCalendarCoroutine((Exercise) obj, calendarRoutineViewModel, null));
                return;
            }
            case 2: {
                WorkoutFragment workoutFragment = (WorkoutFragment) fragmentContext;
                // The LoadingUtil comes from getPagerAdapter; a null result throws with the name
                // loadingUtil.
                LoadingUtil loadingUtil2 = workoutFragment.getPagerAdapter();
                if (loadingUtil2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                loadingUtil2.show();
                RoutineSessionViewModel routineSessionViewModel = workoutFragment.getViewModelWorkout();
                Intrinsics.checkNotNullParameter((Exercise) obj, "exercise");
                // Launches SaveExerciseCoroutine in the workout session ViewModel's scope and
                // returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(routineSessionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveExerciseCoroutine((Exercise) obj, routineSessionViewModel, null));
                return;
            }
            default: {
                WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) fragmentContext;
                int sessionIndex = WorkoutDetailsFragment.DEFAULT_SESSION_INDEX;
                // With no earlier series, the ids come from the exercise. Otherwise only the first
                // entry of series is used and the rest are ignored.
                if (workoutDetailsFragment.getArgs().series.length == 0) {
                    EditSeriesViewModel editSeriesViewModel = workoutDetailsFragment.getViewModel();
                    int idWorkoutHeader = workoutDetailsFragment.getArgs().exercise.getIdWorkoutHeader();
                    long idExerciseDetail = workoutDetailsFragment.getArgs().exercise.getIdExerciseDetail();
                    Intrinsics.checkNotNullParameter((EditSerie) obj, "editSerie");
                    // This branch shows no loading indicator, unlike kinds 0 to 2; the edit starts
                    // straight away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(editSeriesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditSerieCoroutine(idWorkoutHeader, idExerciseDetail, (EditSerie) obj, editSeriesViewModel, null));
                    return;
                }
                EditSeriesViewModel editSeriesViewModel2 = workoutDetailsFragment.getViewModel();
                // Example: with three earlier series, both ids come from series[0], and series[1]
                // and series[2] never reach EditSerieCoroutine.
                int idWorkoutHeader2 = workoutDetailsFragment.getArgs().series[0].getIdWorkoutHeader();
                long idDetail = workoutDetailsFragment.getArgs().series[0].getIdDetail();
                Intrinsics.checkNotNullParameter((EditSerie) obj, "editSerie");
                BuildersKt.launch(ViewModelKt.getViewModelScope(editSeriesViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditSerieCoroutine(idWorkoutHeader2, idDetail, (EditSerie) obj, editSeriesViewModel2, null));
                return;
            }
        }
    }
}
