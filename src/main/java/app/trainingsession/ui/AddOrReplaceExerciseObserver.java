/*
 * Reacts to observed values for the add-or-replace exercise screen, and mode chooses how the value
 * is read. In mode 0 the value is an ElementsToAddOrReplace. The filter type picks the adapter
 * kind, and the fragment's cached adapter of that kind is refreshed if the recycler already shows
 * that kind; otherwise a new ExercisesAdapter or AddOrReplaceExerciseAdapter is built and set on
 * the recycler. In any other mode the value is a Boolean result that finishes the host activity,
 * shows an error dialog, or falls back to a Toast. State is shared only through the fragment: its
 * binding, its two cached adapters and its view models.
 */
package app.trainingsession.ui;

import kotlin.jvm.internal.Intrinsics;


import databinding.FragmentAddOrReplaceExerciseBinding;
import app.exercise.adapter.ExerciseFilterHolder;
import app.ui3.AppHelpersKt;
import kotlin.Unit;
import training2.AddOrReplaceExerciseAdapter;
import training2.ExercisesAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;
import androidx.fragment.app.FragmentManager;

public final class AddOrReplaceExerciseObserver implements Observer {

    /**
     * 0 selects the element-list branch and every other value selects the Boolean branch, so one
     * class serves both kinds of observer.
     */
    public final int mode;

    public final AddOrReplaceExerciseFragment fragment;

    public AddOrReplaceExerciseObserver(AddOrReplaceExerciseFragment addOrReplaceExerciseFragment, int mode) {
        this.mode = mode;
        this.fragment = addOrReplaceExerciseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // unit also acts as a success flag. It becomes null only for null elements or a caught
        // exception (mode 0) or a missing host activity (other modes), and a null result leads to the Toast.
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        AddOrReplaceExerciseFragment addOrReplaceExerciseFragment = this.fragment;
        Unit result = null;
        // result records the outcome of the Boolean branch only; mode 0 tracks its outcome in
        // unit.
        switch (mode) {
            case 0:
                ElementsToAddOrReplace elementsToAddOrReplace = (ElementsToAddOrReplace) obj;
                int defaultState = AddOrReplaceExerciseFragment.DEFAULT_STATE;
                ExercisesAdapter exercisesAdapter = addOrReplaceExerciseFragment.getExerciseAdapter();
                // Items from position 1 to the end are reported removed on the old exercises
                // adapter, even when the activity adapter is the one used below. Position 0 is
                // left in place.
                if (exercisesAdapter != null) {
                    int itemCount = exercisesAdapter.getItemCount();
                    exercisesAdapter.notifyItemRangeRemoved(1, itemCount);
                }
                if (elementsToAddOrReplace != null) {
                    // Filter types 5, 6 and 7, and type 0 with a sub-filter, are listed with the exercises adapter.
                    if (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 5 || elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 6 || elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 7 || (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() == 0 && elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() != -1)) {
                        FragmentAddOrReplaceExerciseBinding binding = addOrReplaceExerciseFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // When the recycler shows another adapter type, the cached exercises
                        // adapter is cleared. A fresh one is then built below, instead of
                        // refreshing one that is not on screen.
                        if (!(binding.recyclerAddReplaceExercise.getAdapter() instanceof ExercisesAdapter)) {
                            addOrReplaceExerciseFragment.setExerciseAdapter(null);
                        }
                        try {
                            // Read again after the possible reset above, so a cleared adapter
                            // leads to the build path.
                            ExercisesAdapter exercisesAdapter2 = addOrReplaceExerciseFragment.getExerciseAdapter();
                            Unit updated;
                            if (exercisesAdapter2 != null) {
                                ExerciseFilterHolder exerciseFilterHolder = exercisesAdapter2.headerHolder;
                                if (exerciseFilterHolder != null) {
                                    // The progress indicator shows while the adapter counts zero
                                    // items, and the header's selector states are then reset.
                                    exerciseFilterHolder.setProgressVisible(exercisesAdapter2.countItems() == 0);
                                }
                                ExerciseFilterHolder exerciseFilterHolder2 = exercisesAdapter2.headerHolder;
                                if (exerciseFilterHolder2 != null) {
                                    exerciseFilterHolder2.clearSelectorStates();
                                }
                                int itemCount2 = exercisesAdapter2.getItemCount();
                                // Re-inserts from position 1, matching the removal done at the top
                                // of this branch.
                                exercisesAdapter2.notifyItemRangeInserted(1, itemCount2);
                                updated = unit;
                            } else {
                                updated = null;
                            }
                            // updated is null only when no usable adapter existed. Only then are
                            // the new elements passed on, through the new adapter's constructor; a
                            // refreshed adapter is only notified.
                            if (updated == null) {
                                int action = addOrReplaceExerciseFragment.getBasicDataViewModel().action;
                                FragmentManager childFragmentManager = addOrReplaceExerciseFragment.getChildFragmentManager();
                                // filterState holds the app's primary colour from the settings
                                // repository, which is handed to the adapter.
                                int filterState = addOrReplaceExerciseFragment.getFilterViewModel().settingsRepository.getAppColors().getPrimaryColor();
                                Intrinsics.checkNotNull(childFragmentManager);
                                ExercisesAdapter exercisesAdapter3 = new ExercisesAdapter(action, elementsToAddOrReplace, childFragmentManager, addOrReplaceExerciseFragment, filterState);
                                // The adapter is stored in the fragment before it is set on the
                                // recycler. The next change then finds it through
                                // getExerciseAdapter, and the type check above keeps it.
                                addOrReplaceExerciseFragment.setExerciseAdapter(exercisesAdapter3);
                                FragmentAddOrReplaceExerciseBinding currentBinding = addOrReplaceExerciseFragment.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                currentBinding.recyclerAddReplaceExercise.setAdapter(exercisesAdapter3);
                            }
                        } catch (NullPointerException e) {
                            // A NullPointerException here is not rethrown. It is logged as an
                            // analytics event named after the exception class, with the action and the
                            // elements as JSON parameters. unit becomes null, so the Toast is
                            // shown.
                            unit = null;
                            Bundle bundle = new Bundle();
                            // Each parameter is serialized with Gson, so the action is logged as a
                            // JSON number and the elements as a JSON object.
                            bundle.putString("ARGUMENTS_NAVIGATION", new Gson().toJson(Integer.valueOf(addOrReplaceExerciseFragment.getBasicDataViewModel().action)));
                            bundle.putString("DATA_ELEMENTS_TO_ADD_OR_REPLACE", new Gson().toJson(elementsToAddOrReplace));
                            Context context = addOrReplaceExerciseFragment.requireContext();
                            FirebaseAnalytics.getInstance(context).logEvent(e.getClass().getSimpleName(), bundle);
                        }
                    } else {
                        FragmentAddOrReplaceExerciseBinding binding = addOrReplaceExerciseFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!(binding.recyclerAddReplaceExercise.getAdapter() instanceof AddOrReplaceExerciseAdapter)) {
                            addOrReplaceExerciseFragment.setActivityAdapter(null);
                        }
                        AddOrReplaceExerciseAdapter addOrReplaceExerciseAdapter = addOrReplaceExerciseFragment.getActivityAdapter();
                        Unit updated;
                        if (addOrReplaceExerciseAdapter != null) {
                            ExerciseFilterHolder exerciseFilterHolder3 = addOrReplaceExerciseAdapter.filterHolder;
                            if (exerciseFilterHolder3 != null) {
                                // Here progress shows when the sports and activities are empty,
                                // the counterpart of the zero-count test in the exercises branch.
                                exerciseFilterHolder3.setProgressVisible(addOrReplaceExerciseAdapter.isSportsAndActivitiesEmpty());
                            }
                            ExerciseFilterHolder exerciseFilterHolder4 = addOrReplaceExerciseAdapter.filterHolder;
                            if (exerciseFilterHolder4 != null) {
                                exerciseFilterHolder4.clearSelectorStates();
                            }
                            // Unlike the ranged notifications above, this rebinds the whole list.
                            addOrReplaceExerciseAdapter.notifyDataSetChanged();
                            updated = unit;
                        } else {
                            updated = null;
                        }
                        // The adapter is built as in the exercises branch, with the same action,
                        // child fragment manager, fragment and primary colour.
                        if (updated == null) {
                            int action = addOrReplaceExerciseFragment.getBasicDataViewModel().action;
                            FragmentManager childFragmentManager = addOrReplaceExerciseFragment.getChildFragmentManager();
                            int filterState = addOrReplaceExerciseFragment.getFilterViewModel().settingsRepository.getAppColors().getPrimaryColor();
                            Intrinsics.checkNotNull(childFragmentManager);
                            AddOrReplaceExerciseAdapter addOrReplaceExerciseAdapter2 = new AddOrReplaceExerciseAdapter(action, elementsToAddOrReplace, childFragmentManager, addOrReplaceExerciseFragment, filterState);
                            addOrReplaceExerciseFragment.setActivityAdapter(addOrReplaceExerciseAdapter2);
                            FragmentAddOrReplaceExerciseBinding currentBinding = addOrReplaceExerciseFragment.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            currentBinding.recyclerAddReplaceExercise.setAdapter(addOrReplaceExerciseAdapter2);
                        }
                    }
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // This is reached only when the elements were null or an exception was caught.
                    Toast.makeText(addOrReplaceExerciseFragment.requireContext(), 2131952892, Toast.LENGTH_LONG).show();
                }
                // Runs after every mode-0 change, whether the adapter was refreshed or rebuilt, or
                // the Toast was shown.
                addOrReplaceExerciseFragment.onDismiss();
                addOrReplaceExerciseFragment.showExerciseList();
                return;
            default:
                // Traced cases: true with an activity finishes it; true without an activity leaves
                // result null; false shows the list and an error dialog and sets result non-null;
                // null goes straight to the fallback below.
                Boolean bool = (Boolean) obj;
                int currentDefaultState = AddOrReplaceExerciseFragment.DEFAULT_STATE;
                if (bool != null) {
                    if (bool.booleanValue()) {
                        Activity activity = addOrReplaceExerciseFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        } else {
                            unit = null;
                        }
                    } else {
                        // After the error dialog, result becomes non-null, so the Toast below is
                        // not shown as well.
                        addOrReplaceExerciseFragment.showExerciseList();
                        FragmentManager childFragmentManager = addOrReplaceExerciseFragment.getChildFragmentManager();
                        AppHelpersKt.showErrorDialog(addOrReplaceExerciseFragment.requireContext(), childFragmentManager);
                    }
                    result = unit;
                }
                // Reached for a null value or a missing activity. The list is shown again with the
                // same Toast as in mode 0.
                if (result == null) {
                    addOrReplaceExerciseFragment.showExerciseList();
                    Toast.makeText(addOrReplaceExerciseFragment.requireContext(), 2131952892, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
        }
    }
}
