/*
 * Holds the guest booking form: the guest type, first name, last name and email live in mutable
 * fields. updateGuestState$default turns a snapshot of those fields, plus two flags and an
 * optional message, into a new AddGuestToBookActivityState on the state flow. The screen reads
 * that flow through the read-only uiState.
 */
package app.assistants;

import app.core.repository.SettingsRepository;
import app.remote.api.ApiService;
import kotlin.jvm.internal.Intrinsics;

public final class GuestBookingViewModel extends CustomAppBaseViewModel {
    public final  ApiService guestToBookingRepository;
    public BookingTab guestType;
    public String firstName;
    public String lastName;
    public String email;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableState;
    public final  kotlinx.coroutines.flow.StateFlow uiState;

    public GuestBookingViewModel(SettingsRepository settingsRepository, ApiService apiService) {
        // The custom app repository is read from settingsRepository before the null checks below
        // run.
        super(settingsRepository, settingsRepository.customAppRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(apiService, "guestToBookingRepository");
        this.guestToBookingRepository = apiService;
        BookingTab bookingTab = BookingTab.NEW_GUEST;
        // The initial state uses empty strings, the NEW_GUEST tab, both flags false and no
        // message, matching the field defaults set below.
        this.mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AddGuestToBookActivityState("", "", "", bookingTab, false, null, false));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
        this.guestType = bookingTab;
        this.firstName = "";
        this.lastName = "";
        this.email = "";
    }

    // Bits of the mask select the default for each of the three optional arguments.
    public static void updateGuestState$default(GuestBookingViewModel guestBookingViewModel, boolean z, boolean z2, String str, int i) {
        // Arguments are reordered for the state: z2 becomes the fifth constructor argument and z
        // the last. For example, a mask of 3 with str "x" gives both flags false and the message
        // "x".
        boolean z3 = (i & 1) != 0 ? false : z;
        boolean z4 = (i & 2) != 0 ? false : z2;
        String str2 = (i & 4) != 0 ? null : str;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = guestBookingViewModel.mutableState;
        // The field values are read at call time, so they must be set before this is called for
        // the state to show them.
        mutableStateFlow.setValue(new AddGuestToBookActivityState(guestBookingViewModel.firstName, guestBookingViewModel.lastName, guestBookingViewModel.email, guestBookingViewModel.guestType, z4, str2, z3));
    }
}
