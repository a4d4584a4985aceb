/*
 * Abstract view model for the data-access recovery screen that keeps a required repository and
 * leaves resetting state and sending the recovery email to subclasses.
 */
package fennovia;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

//region: abstract - FennoViaBaseViewModel
public abstract class FennoViaBaseViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public FennoViaBaseViewModel(CustomAppRepository customAppRepository) {
        super();
        // Throws at once on null.
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }

    public abstract void resetState();

    public abstract void sendRecoveryEmail(String email);
}
//endregion
