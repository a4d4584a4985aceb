package callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.ActionCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.training.viewmodel.EditSeriesViewModel;
import app.training.viewmodel.ValidateExerciseAction;

import androidx.lifecycle.ViewModelKt;

import dialogs.ResultOptionListener;

import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

/**
 * Action of a result screen's button or close icon, or of a confirm dialog; kind picks what it does
 * to fragment. Kind 6 (the password change's success screen, button and close icon) and kind 7
 * (the data download's success screen, both its button and its close icon) leave the screen through
 * the activity's back dispatcher. Kind 5 (the new password's success screen) goes on to the next
 * screen. Kinds 10 and 11 (the "routine assigned" dialog of the
 * self-training exercise details and exercise list screens) tell the screen's view model the member
 * closed it. Kind 8 (the delete-account question's confirm) deletes the account (DeleteAccountTask).
 * The other kinds' actions are not stated by their callers: they do nothing. Kind 0 is also the diet screen's week selector listener, kind 9 the
 * induction booking screen's: the selector reads kind and fragment and does the day change itself.
 * As a result screen's option listener: kind 0 is the workout screen's "exercise still pending"
 * dialog (option 0 goes on to finish the workout: the satisfaction dialog), kind 1 the workout
 * details screen's cancel-exercise dialog (option 0 saves: the exercise is validated; option 1
 * leaves without saving); the other options only close the dialog.
 */
public final class CloseActionRunnable implements Runnable, ActionCallback, ResultOptionListener, app.dialogs.DismissCallback {
    public final int kind;
    public final Object fragment;

    public CloseActionRunnable(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (kind == 4 || kind == 6 || kind == 7) {
            FragmentActivity activity = ((Fragment) fragment).getActivity();
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        } else if (kind == 5) {
            ((com.zalnerix.login.fragment.CreateNewPasswordFragment) fragment).getViewModel().next();
        } else if (kind == 10) {
            ((ObsaLinExerciseDetailsFragment) fragment).getViewModel().onAssignConfirmed();
        } else if (kind == 11) {
            ((ObsaLinExerciseListFragment) fragment).getViewModel().onAssignConfirmed();
        } else if (kind == 8) {
            ui.settings.DeleteAccountTask.confirm((com.zalnerix.settings.ui.DeleteAccountSettingsFragment) fragment);
        }
    }

    @Override
    public final void onAction() {
        run();
    }

    /** As a one-button dialog's listener (kind 3: the diet consent's "data processing" notice). */
    @Override
    public final void onDismiss() {
        run();
    }

    @Override
    public final void onOptionSelected(int position) {
        if (kind == 0 && position == 0) {
            ((WorkoutFragment) fragment).showResultDialog(false);
        } else if (kind == 1 && position == 0) {
            WorkoutDetailsFragment detailsFragment = (WorkoutDetailsFragment) fragment;
            EditSeriesViewModel viewModel = detailsFragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateExerciseAction(viewModel, detailsFragment.getArgs().exercise, null));
        } else if (kind == 1 && position == 1) {
            FragmentActivity activity = ((Fragment) fragment).getActivity();
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
