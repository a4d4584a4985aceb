/*
 * Turns each result that a SeeWorkoutActivity receives through c into an action on that activity's
 * BaseWorkoutViewModel. The fixed type of each instance selects the branch: added bank exercises,
 * a selected exercise, new workout data, a reordered super serie, an exercise for load cloning, or
 * a text result. The activity's exerciseItem and superSerieItem fields act as pending state shared
 * with this class. They decide which action runs, and cases 0, 1 and 4 reset them to null. Most
 * actions run as task objects launched in the view model's coroutine scope, and two call the view
 * model directly.
 */
package app.workout.callbacks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.schedule.AddBankExercisesTask;
import app.schedule.AddBankExercisesToSuperSerieTask;
import app.schedule.AddSelectedExerciseTask;
import app.schedule.AddSelectedExerciseToSuperSerieTask;
import app.schedule.BaseWorkoutViewModel;
import app.schedule.CloneExerciseLoadsTask;
import app.schedule.HandleTextResultTask;
import app.schedule.ReplaceExerciseTask;
import app.schedule.UpdateSuperSerieOrderTask;
import app.schedule.UpdateWorkoutDataTask;

import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.SeeWorkoutActivity;

import java.util.ArrayList;
import androidx.activity.result.ActivityResult;

public final class SeeWorkoutResultCallback implements e.b_2 {
    /**
     * Selects the branch in c: values 0 to 4 each have their own case, and every other value goes
     * to the text-result branch.
     */
    public final int type;
    /**
     * Supplies the view model, plus the pending exerciseItem and superSerieItem fields that c
     * reads and clears.
     */
    public final SeeWorkoutActivity activity;

    public SeeWorkoutResultCallback(SeeWorkoutActivity seeWorkoutActivity, int type) {
        this.type = type;
        this.activity = seeWorkoutActivity;
    }

    /**
     * obj must be an ActivityResult for types 0 to 3, a WorkoutExerciseItem for 4, and an i8.r_2 for
     * anything else. Any other pairing throws ClassCastException.
     */
    @Override
    public final void c(Object obj) {
        // stays non-null while the view model handled the item directly
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        SeeWorkoutActivity seeWorkoutActivity = this.activity;
        // the type tells which launcher delivered the result
        switch (type) {
            case 0:
                ActivityResult addExercisesResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. Any other result code returns at once and leaves the
                // pending items as they are.
                if (addExercisesResult.getResultCode() == -1) {
                    Intent intent = addExercisesResult.getData();
                    // If the intent is null, or the read gives null, the list stays null and the
                    // case returns without clearing the pending items.
                    ArrayList<ExerciseBankItem> bankItems = intent != null ? x5.B_2.p0(intent, "ADD_EXERCISES_KEY", ExerciseBankItem.class) : null;
                    if (bankItems != null) {
                        // The two pending items give four outcomes. With both set, the exercise is
                        // replaced within the super serie. With only the super serie, all items
                        // are added to it. With only the exercise, it is replaced. With neither,
                        // all items go to AddBankExercisesTask.
                        WorkoutSuperSerieItem workoutSuperSerieItem = seeWorkoutActivity.superSerieItem;
                        if (workoutSuperSerieItem != null) {
                            WorkoutExerciseItem workoutExerciseItem = seeWorkoutActivity.exerciseItem;
                            if (workoutExerciseItem != null) {
                                // Replacement uses only the element CollectionsKt.first takes from the list,
                                // and the rest of the list is ignored.
                                seeWorkoutActivity.getViewModel().replaceExerciseWithBankItem(workoutExerciseItem, (ExerciseBankItem) kotlin.collections.CollectionsKt.first(bankItems), workoutSuperSerieItem);
                                unit = kotlin.Unit.INSTANCE;
                            } else {
                                unit = null;
                            }
                            if (unit == null) {
                                BaseWorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                                // No exercise is waiting to be replaced, so the whole list goes to
                                // AddBankExercisesToSuperSerieTask, launched in the view model's
                                // scope, which is cancelled when that view model is cleared.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddBankExercisesToSuperSerieTask(viewModel, workoutSuperSerieItem, bankItems, null));
                            }
                        } else {
                            WorkoutExerciseItem workoutExerciseItem2 = seeWorkoutActivity.exerciseItem;
                            if (workoutExerciseItem2 != null) {
                                BaseWorkoutViewModel viewModel2 = seeWorkoutActivity.getViewModel();
                                // Only the first bank item is used here too; if the list is empty,
                                // CollectionsKt.first throws NoSuchElementException.
                                ExerciseBankItem exerciseBankItem = (ExerciseBankItem) kotlin.collections.CollectionsKt.first(bankItems);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplaceExerciseTask(viewModel2, workoutExerciseItem2, exerciseBankItem, null));
                            } else {
                                // Setting null here is what selects the AddBankExercisesTask
                                // fallback below.
                                unit = null;
                            }
                            if (unit == null) {
                                BaseWorkoutViewModel viewModel3 = seeWorkoutActivity.getViewModel();
                                // With no pending item at all, every received bank item is handed
                                // to AddBankExercisesTask.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddBankExercisesTask(viewModel3, bankItems, null));
                            }
                        }
                        // Resetting both fields after each outcome means a later result cannot act
                        // on a stale exercise or super serie.
                        seeWorkoutActivity.exerciseItem = null;
                        seeWorkoutActivity.superSerieItem = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActivityResult selectionResult = (ActivityResult) obj;
                // Unlike case 0, a result that is not OK or carries no exercise still reaches the
                // clearing below.
                if (selectionResult.getResultCode() == -1) {
                    Intent intent2 = selectionResult.getData();
                    WorkoutExerciseItem workoutExerciseItem3 = intent2 != null ? (WorkoutExerciseItem) x5.B_2.o0(intent2, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class) : null;
                    if (workoutExerciseItem3 != null) {
                        // If a super serie is pending, the selected exercise goes into it.
                        // Otherwise unit becomes null and AddSelectedExerciseTask adds the
                        // exercise alone. This case never reads the pending exerciseItem.
                        WorkoutSuperSerieItem workoutSuperSerieItem2 = seeWorkoutActivity.superSerieItem;
                        if (workoutSuperSerieItem2 != null) {
                            BaseWorkoutViewModel viewModel4 = seeWorkoutActivity.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSelectedExerciseToSuperSerieTask(viewModel4, workoutSuperSerieItem2, workoutExerciseItem3, null));
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            BaseWorkoutViewModel viewModel5 = seeWorkoutActivity.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSelectedExerciseTask(viewModel5, workoutExerciseItem3, null));
                        }
                    }
                }
                // This runs on every path through case 1, whatever the result code or data.
                seeWorkoutActivity.exerciseItem = null;
                seeWorkoutActivity.superSerieItem = null;
                return;
            case 2:
                ActivityResult workoutResult = (ActivityResult) obj;
                // Cases 2 and 3 only pass data along; they neither read nor clear the pending
                // items.
                if (workoutResult.getResultCode() == -1) {
                    Intent intent3 = workoutResult.getData();
                    // Example: when a RESULT_OK intent gives null for "WORKOUT_SCREEN", no task is
                    // launched.
                    WorkoutDataDto workoutDataDto = intent3 != null ? (WorkoutDataDto) x5.B_2.o0(intent3, "WORKOUT_SCREEN", WorkoutDataDto.class) : null;
                    if (workoutDataDto != null) {
                        BaseWorkoutViewModel viewModel6 = seeWorkoutActivity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWorkoutDataTask(viewModel6, workoutDataDto, null));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ActivityResult orderResult = (ActivityResult) obj;
                if (orderResult.getResultCode() == -1) {
                    Intent intent4 = orderResult.getData();
                    WorkoutSuperSerieItem workoutSuperSerieItem3 = intent4 != null ? (WorkoutSuperSerieItem) x5.B_2.o0(intent4, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class) : null;
                    if (workoutSuperSerieItem3 != null) {
                        BaseWorkoutViewModel viewModel7 = seeWorkoutActivity.getViewModel();
                        // The reordered super serie from the result goes straight to
                        // UpdateSuperSerieOrderTask.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSuperSerieOrderTask(viewModel7, workoutSuperSerieItem3, null));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Here obj is the exercise itself rather than an ActivityResult, and it may be null.
                // Nothing runs unless both obj and a pending exerciseItem exist.
                WorkoutExerciseItem workoutExerciseItem4 = (WorkoutExerciseItem) obj;
                if (workoutExerciseItem4 != null) {
                    WorkoutExerciseItem workoutExerciseItem5 = seeWorkoutActivity.exerciseItem;
                    // Both the pending exerciseItem and obj are passed to the cloning call, the
                    // pending one first; with no pending exercise, nothing is cloned.
                    if (workoutExerciseItem5 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem4 = seeWorkoutActivity.superSerieItem;
                        // If a super serie is pending, cloneExerciseLoads runs directly and unit
                        // stays non-null. Otherwise CloneExerciseLoadsTask is launched with only
                        // the two exercises.
                        if (workoutSuperSerieItem4 != null) {
                            seeWorkoutActivity.getViewModel().cloneExerciseLoads(workoutSuperSerieItem4, workoutExerciseItem5, workoutExerciseItem4);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            BaseWorkoutViewModel viewModel8 = seeWorkoutActivity.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloneExerciseLoadsTask(viewModel8, workoutExerciseItem5, workoutExerciseItem4, null));
                        }
                    }
                }
                // This runs on every path through case 4, including a null obj or a missing
                // pending exercise.
                seeWorkoutActivity.exerciseItem = null;
                seeWorkoutActivity.superSerieItem = null;
                return;
            default:
                // Any type outside 0 to 4 ends up here; for example, a callback built with type 9
                // casts obj to i8.r_2.
                i8.r_2 textResult = (i8.r_2) obj;
                String str = textResult.a;
                // A null string, or one for which StringsKt.isBlank holds, is dropped. This branch leaves
                // the pending items untouched.
                if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                    BaseWorkoutViewModel viewModel9 = seeWorkoutActivity.getViewModel();
                    // Example: a string made only of tabs or spaces is dropped, while " x " is
                    // passed on whole, surrounding spaces included.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel9), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleTextResultTask(viewModel9, str, null));
                    return;
                }
                return;
        }
    }
}
