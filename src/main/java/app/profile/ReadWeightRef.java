/*
 * Holds the view model for the aggregate read's callbacks in ProfileViewModel.
 */
package app.profile;

public final class ReadWeightRef {

    public final ProfileViewModel viewModel;

    public ReadWeightRef(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }
}
