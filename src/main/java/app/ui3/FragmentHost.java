package app.ui3;

/**
 * The permissions a save-workout state carries (workout.StateSaveWorkoutUI.permissions, handed to
 * BaseWorkoutViewModel.updateSaveState); its callers only pass it on or compare it.
 */
public class FragmentHost {
}
