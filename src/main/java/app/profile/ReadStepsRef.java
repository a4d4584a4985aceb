/*
 * Holds the view model for the activity-session read's callbacks in ProfileViewModel.
 */
package app.profile;

public final class ReadStepsRef {

    public final ProfileViewModel viewModel;

    public ReadStepsRef(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }
}
