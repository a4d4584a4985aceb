/*
 * Reacts to a satisfaction choice for the workout fragment by showing the fragment's loading
 * indicator and then launching a SatisfactionSaveAction coroutine in the view model's scope. The
 * coroutine carries the chosen satisfaction's id and the editable flag given at construction.
 */
package app.trainingsession.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import app.ui3.LoadingUtil;
import app.dialogs.SatisfactionCallback;
import app.training.viewmodel.RoutineSessionViewModel;
import app.training.viewmodel.SatisfactionSaveAction;

public final class SatisfactionListener implements SatisfactionCallback {
    /**
     * Passed unchanged into the SatisfactionSaveAction this listener launches.
     */
    public final boolean editable;
    public final WorkoutFragment fragment;

    public SatisfactionListener(WorkoutFragment workoutFragment, boolean editable) {
        this.fragment = workoutFragment;
        this.editable = editable;
    }

    public void onSatisfactionSelected(Satisfaction satisfaction) {
        WorkoutFragment workoutFragment = this.fragment;
        LoadingUtil loadingUtil = workoutFragment.getPagerAdapter();
        // If the loading indicator is unset, this fails fast with an uninitialized-property error
        // before any save starts.
        if (loadingUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
            throw null;
        }
        loadingUtil.show();
        RoutineSessionViewModel workoutViewModel = workoutFragment.getViewModelWorkout();
        boolean editable = this.editable;
        int id = satisfaction.getId();
        // The launch is fire-and-forget in the view model scope, so the coroutine is cancelled
        // with the view model rather than with the fragment.
        BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SatisfactionSaveAction(workoutViewModel, editable, id, null));
    }
}
