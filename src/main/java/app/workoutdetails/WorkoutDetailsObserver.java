/*
 * Reacts to observed values for the workout details screen, with one observer class serving five
 * streams chosen by caseId. Each branch casts the value to the type its stream carries and acts on
 * the shared WorkoutDetailsFragment. Case 0 leaves the screen on success, case 1 applies a chosen
 * execution, case 2 builds the list adapter, case 3 stores an observation text, and any other id
 * adds, edits or removes a serie. The adapter that case 2 stores in fragment.contentHost is what
 * the other branches read, so they find it null until case 2 has run.
 */
package app.workoutdetails;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListUpdateCallback;

import kotlin.Pair;
import kotlin.Unit;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import viewmodel.OpenExerciseDetailAction;

import training2.WorkoutDetailsAdapter;

import app.ui3.LoadingUtil;

import app.workout.details.ExerciseHeaderHolder;

import trainingbinding.FragmentWorkoutDetailsBinding;

import tasks.DelayedTask;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class WorkoutDetailsObserver implements Observer {
    /**
     * Values 0 to 3 pick fixed handlers, and every other value falls to the serie-change handler.
     * The value type each observer receives must match its id, or the cast throws
     * ClassCastException.
     */
    public final int caseId;
    public final WorkoutDetailsFragment fragment;

    public WorkoutDetailsObserver(WorkoutDetailsFragment workoutDetailsFragment, int i) {
        this.caseId = i;
        this.fragment = workoutDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // unit starts as Unit.INSTANCE and is set to null by branches that could not act. Case 1
        // and the default branch show the error toast when it ends up null.
        int i;
        EditSerieList memberWorkoutDetails;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                // A null value fails to unbox here, outside the try, so the catch below does not
                // handle it.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = WorkoutDetailsFragment.DEFAULT_SESSION_INDEX;
                final WorkoutDetailsFragment workoutDetailsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(workoutDetailsFragment, "this$0");
                try {
                    // true means success: the loader is hidden first, then a back press is
                    // dispatched to leave the screen. A null activity or dispatcher only skips the
                    // back press.
                    if (booleanValue) {
                        LoadingUtil loadingUtil = workoutDetailsFragment.pagerAdapter;
                        if (loadingUtil != null) {
                            loadingUtil.hide();
                        }
                        FragmentActivity navigation = workoutDetailsFragment.getActivity();
                        if (navigation != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = navigation.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.onBackPressed();
                            }
                        }
                        return;
                    }
                    // false shows the generic error as a short toast (duration 0 is LENGTH_SHORT)
                    // and leaves the screen open.
                    Toast.makeText(workoutDetailsFragment.getContext(), R.string.exercise_details_generic_error_message, 0).show();
                    return;
                } catch (NullPointerException unused) {
                    Toast.makeText(workoutDetailsFragment.getContext(), R.string.exercise_details_generic_error_message, 0).show();
                    return;
                }
            case 1:
                Integer num = (Integer) obj;
                int i3 = WorkoutDetailsFragment.DEFAULT_SESSION_INDEX;
                WorkoutDetailsFragment workoutDetailsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(workoutDetailsFragment2, "this$0");
                // The loader is hidden whatever the value is, before the value is checked.
                LoadingUtil loadingUtil2 = workoutDetailsFragment2.pagerAdapter;
                if (loadingUtil2 != null) {
                    loadingUtil2.hide();
                }
                if (num != null) {
                    int intValue = num.intValue();
                    WorkoutDetailsAdapter workoutDetailsAdapter = workoutDetailsFragment2.contentHost;
                    if (workoutDetailsAdapter != null) {
                        // The execution is applied only when the screen was opened without
                        // historical series. When series are present nothing changes, unit stays
                        // set and no toast appears.
                        if (workoutDetailsFragment2.getArgs().series.length == 0) {
                            Execution[] execArr = workoutDetailsAdapter.executions;
                            int length = execArr.length;
                            i = 0;
                            // Searches the adapter's executions in order for the first id equal to
                            // the emitted value. For example, ids [4, 7, 9] with value 7 stop at
                            // index 1, and that execution's name is set on the exercise. When
                            // nothing matches, NoSuchElementException is thrown and not caught
                            // here.
                            while (true) {
                                if (i >= length) {
                                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                                }
                                Execution execution = execArr[i];
                                if (execution.getId() == intValue) {
                                    String name = execution.getName();
                                    workoutDetailsAdapter.exercise.setExecution(name);
                                    break;
                                }
                                i++;
                            }
                        }
                    } else {
                        unit = null;
                    }
                } else {
                    unit = null;
                }
                // unit is null here when the emitted id or the adapter was null.
                if (unit == null) {
                    Toast.makeText(workoutDetailsFragment2.getContext(), R.string.exercise_details_generic_error_message, 0).show();
                    return;
                }
                return;
            case 2:
                EditSerieData editSerieData = (EditSerieData) obj;
                int i4 = WorkoutDetailsFragment.DEFAULT_SESSION_INDEX;
                WorkoutDetailsFragment workoutDetailsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(workoutDetailsFragment3, "this$0");
                // Every binding access repeats this check. A null binding throws
                // UninitializedPropertyAccessException instead of returning.
                FragmentWorkoutDetailsBinding workoutDetailsBinding = workoutDetailsFragment3.binding;
                if (workoutDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the progress bar is removed and the refresh spinner stopped
                // before the list is filled.
                workoutDetailsBinding.progress.setVisibility(8);
                FragmentWorkoutDetailsBinding workoutDetailsBinding2 = workoutDetailsFragment3.binding;
                if (workoutDetailsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                workoutDetailsBinding2.swipeLayoutWorkout.setRefreshing(false);
                FragmentWorkoutDetailsBinding workoutDetailsBinding3 = workoutDetailsFragment3.binding;
                if (workoutDetailsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                workoutDetailsBinding3.recycler.setHasFixedSize(true);
                // Rows are editable only when the navigation args allow editing and the center
                // permission lets members edit workouts. If either is false, the list is
                // read-only.
                boolean z2 = workoutDetailsFragment3.getArgs().editable && workoutDetailsFragment3.getViewModel().settingsRepository.getCenterSettingAndPermission().getCenterPermission().getCanMemberEditWorkout();
                String str = workoutDetailsFragment3.getArgs().title;
                Exercise exercise = workoutDetailsFragment3.getArgs().exercise;
                Execution[] execArr2 = workoutDetailsFragment3.getArgs().executions;
                HistoricalSession[] historicalSessionArr = workoutDetailsFragment3.getArgs().series;
                RegionalConfigurationDataSettings regionalConfigurationDataSettings = workoutDetailsFragment3.getViewModel().settingsRepository.getRegionalConfiguration();
                TimeZoneData timeZone = workoutDetailsFragment3.getViewModel().settingsRepository.getTimeZone();
                // Each emission builds a new adapter, which replaces the previous one and its
                // state instead of updating it.
                WorkoutDetailsAdapter workoutDetailsAdapter2 = new WorkoutDetailsAdapter(z2, str, exercise, execArr2, historicalSessionArr, editSerieData, workoutDetailsFragment3, regionalConfigurationDataSettings, timeZone, workoutDetailsFragment3.getChildFragmentManager(), workoutDetailsFragment3.getViewModel().hasLocalSeries, workoutDetailsFragment3.getArgs().showSummary, workoutDetailsFragment3.getViewModel().settingsRepository.getAppColors().getPrimaryColor(), workoutDetailsFragment3.getViewModel().settingsRepository.getAppColors().getSecondaryColor());
                // Stored before it is attached, so the other branches, which all read contentHost,
                // work on this adapter.
                workoutDetailsFragment3.contentHost = workoutDetailsAdapter2;
                FragmentWorkoutDetailsBinding workoutDetailsBinding4 = workoutDetailsFragment3.binding;
                if (workoutDetailsBinding4 != null) {
                    workoutDetailsBinding4.recycler.setAdapter(workoutDetailsAdapter2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                String str2 = (String) obj;
                int i5 = WorkoutDetailsFragment.DEFAULT_SESSION_INDEX;
                WorkoutDetailsFragment workoutDetailsFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(workoutDetailsFragment4, "this$0");
                WorkoutDetailsAdapter workoutDetailsAdapter3 = workoutDetailsFragment4.contentHost;
                if (workoutDetailsAdapter3 != null) {
                    // The text is written into the adapter's serie data, and a null string is
                    // passed on as is.
                    EditSerieData editSerieData2 = workoutDetailsAdapter3.serieData;
                    if (editSerieData2 != null) {
                        editSerieData2.setObservation(str2);
                    }
                    ExerciseHeaderHolder exerciseHeaderHolder = workoutDetailsAdapter3.observationsViewHolder;
                    if (exerciseHeaderHolder != null) {
                        // A null string counts as no observation. The holder is updated on the
                        // main thread through DelayedTask after 500 ms, not immediately.
                        boolean hasObservation = str2 != null;
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new DelayedTask(exerciseHeaderHolder, hasObservation, 5), 500L);
                        return;
                    }
                    return;
                }
                // With no adapter yet, the value is dropped without a toast.
                return;
            default:
                // The pair holds the action and the serie it concerns. A null serie skips every
                // action and shows the error toast.
                Pair pair = (Pair) obj;
                int i6 = WorkoutDetailsFragment.DEFAULT_SESSION_INDEX;
                WorkoutDetailsFragment workoutDetailsFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(workoutDetailsFragment5, "this$0");
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                OpenExerciseDetailAction openExerciseDetailAction = (OpenExerciseDetailAction) pair.getFirst();
                EditSerie editSerie = (EditSerie) pair.getSecond();
                if (editSerie != null) {
                    // Ordinal 0 replaces, 1 adds and 2 removes a serie. Any other constant throws
                    // NoWhenBranchMatchedException.
                    int ordinal = openExerciseDetailAction.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            WorkoutDetailsAdapter workoutDetailsAdapter4 = workoutDetailsFragment5.contentHost;
                            if (workoutDetailsAdapter4 != null) {
                                EditSerieData editSerieData3 = workoutDetailsAdapter4.serieData;
                                // The index is taken before the removal. It is -1 when the serie
                                // data, its list or the serie itself is missing.
                                int indexOf = (editSerieData3 == null || (memberWorkoutDetails = editSerieData3.getMemberWorkoutDetails()) == null) ? -1 : memberWorkoutDetails.indexOf(editSerie);
                                if (editSerieData3 != null) {
                                    EditSerieList memberWorkoutDetails2 = editSerieData3.getMemberWorkoutDetails();
                                    if (memberWorkoutDetails2 != null) {
                                        memberWorkoutDetails2.remove(editSerie);
                                    }
                                }
                                // An unknown position falls back to a full reload; otherwise only
                                // the affected rows are notified. List index i maps to adapter
                                // position i + 1, so removing index 2 reports position 3 as
                                // removed.
                                if (indexOf < 0) {
                                    workoutDetailsAdapter4.reload();
                                } else {
                                    int i7 = indexOf + 1;
                                    ListUpdateCallback listUpdateCallback = workoutDetailsAdapter4.updateCallback;
                                    listUpdateCallback.onRemoved(i7, 1);
                                    // The changed range starts at the removed position when
                                    // getItemCount() - 3 is at least 2, and at position 1
                                    // otherwise, and it spans getItemCount() - 2 rows. For
                                    // example, with 6 items and i7 = 3 it starts at 3 and covers 4
                                    // rows; with 4 items it starts at 1 and covers 2 rows.
                                    listUpdateCallback.onChanged(workoutDetailsAdapter4.getItemCount() - 3 >= 2 ? i7 : 1, workoutDetailsAdapter4.getItemCount() - 2, null);
                                }
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                        } else {
                            WorkoutDetailsAdapter workoutDetailsAdapter5 = workoutDetailsFragment5.contentHost;
                            if (workoutDetailsAdapter5 != null) {
                                // Computed before the add, so it tests the item count from before
                                // the insertion. When it is true, rows from position 1 onward are
                                // also refreshed after the insert.
                                boolean z3 = workoutDetailsAdapter5.getItemCount() - 3 < 2;
                                EditSerieData editSerieData4 = workoutDetailsAdapter5.serieData;
                                if (editSerieData4 != null) {
                                    EditSerieList memberWorkoutDetails4 = editSerieData4.getMemberWorkoutDetails();
                                    if (memberWorkoutDetails4 != null) {
                                        memberWorkoutDetails4.add(editSerie);
                                    }
                                }
                                // Read after the add, so the insert position reflects the longer
                                // list. If getItemCount() now returns 5, the new row is reported
                                // at position 3.
                                int itemCount = workoutDetailsAdapter5.getItemCount() - 2;
                                ListUpdateCallback listUpdateCallback2 = workoutDetailsAdapter5.updateCallback;
                                listUpdateCallback2.onInserted(itemCount, 1);
                                if (z3) {
                                    listUpdateCallback2.onChanged(1, workoutDetailsAdapter5.getItemCount() - 2, null);
                                }
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                        }
                    } else {
                        WorkoutDetailsAdapter workoutDetailsAdapter6 = workoutDetailsFragment5.contentHost;
                        if (workoutDetailsAdapter6 != null) {
                            EditSerieData editSerieData5 = workoutDetailsAdapter6.serieData;
                            if (editSerieData5 != null) {
                                EditSerieList memberWorkoutDetails3 = editSerieData5.getMemberWorkoutDetails();
                                if (memberWorkoutDetails3 != null) {
                                    int size = memberWorkoutDetails3.size();
                                    // Matches by id rather than by equality and replaces only the
                                    // first match, notifying adapter position i8 + 1. With no
                                    // match nothing is changed or notified, and no toast is shown.
                                    for (int i8 = 0; i8 < size; i8++) {
                                        if (memberWorkoutDetails3.get(i8).getId() == editSerie.getId()) {
                                            memberWorkoutDetails3.set(i8, editSerie);
                                            workoutDetailsAdapter6.updateCallback.onChanged(i8 + 1, 1, null);
                                            break;
                                        }
                                    }
                                }
                            }
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                    }
                } else {
                    unit = null;
                }
                // Null here means the serie or the adapter was null, and the user sees the generic
                // error toast.
                if (unit == null) {
                    Toast.makeText(workoutDetailsFragment5.getContext(), R.string.exercise_details_generic_error_message, 0).show();
                    return;
                }
                return;
        }
    }
}
