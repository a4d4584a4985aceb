/*
 * Base class for booking view models. It keeps the settings, login and centers repositories, plus
 * the custom-app repository taken from the settings repository. Subclasses supply the screen
 * actions: favorites, filters, refresh, title and dismiss. A static helper starts a booking action
 * as a coroutine in the view model's own scope.
 */
package app.assistants;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core.repository.CentersRepository;
import app.core.repository.LoginRepository;
import app.core.repository.SettingsRepository;
import customapp.CustomAppRepository;
import events.EventLogger;
import ui.ScreenActions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BookingBaseViewModel extends ViewModel implements ScreenActions {
    public final CustomAppRepository customAppRepository;
    public final CentersRepository centersRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;

    public BookingBaseViewModel(
        SettingsRepository settingsRepository,
        LoginRepository loginRepository,
        CentersRepository centersRepository
    ) {
        super();
        // Read from the settings repository rather than passed in, so this field and
        // settingsRepository.customAppRepository refer to the same object.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void setFavoriteActive(boolean favoriteActive);

    public abstract void refresh();

    public abstract void setFilterActive(boolean filterActive);

    public abstract void clearFilters();

    public abstract String getTitle();

    public abstract void onDismiss();

    // Bit 1 of mask defaults the id to -1, bit 4 defaults the actions to null
    public static void launchBookingAction(BookingBaseViewModel viewModel, int id, EventLogger actions, int mask) {
        if ((mask & 1) != 0) {
            id = -1;
        }
        if ((mask & 4) != 0) {
            actions = null;
        }
        // The cast throws ClassCastException unless viewModel is a BookingViewModel. The coroutine
        // is launched in that view model's viewModelScope, so it is cancelled when the view model
        // is cleared. The call returns without waiting for the coroutine to finish.
        BookingViewModel bookingViewModel = (BookingViewModel) viewModel;
        bookingViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(bookingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingActionSuspend(id, bookingViewModel, false, actions, null));
    }
}
