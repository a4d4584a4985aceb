/*
 * Holds the view model for the sleep read's callbacks in ProfileViewModel.
 */
package app.profile;

public final class ReadSleepRef {

    public final ProfileViewModel viewModel;

    public ReadSleepRef(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }
}
