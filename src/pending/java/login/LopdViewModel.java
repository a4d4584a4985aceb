/*
 * Builds the LOPD and consent screen's starting state from stored preferences and the member's
 * terms, then publishes it through termsStateFlow and one-off events through termsEventFlow. The
 * field termsAndConditionsState is the working copy. toggleLopdAccepted derives a new state from
 * it and pushes that same state to the flow, so the field and the flow stay in step.
 * onSettingsChanged resets the event to all false.
 */
package login;

import stateflow.ObservableState;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import app.core.repository.SettingsRepository;
import app.core.repository.CentersRepository;
import app.core.repository.AcceptLopdRepository;
import app.core.repository.NotificationNoticesSettingsRepository;
import app.coroutine3.CheckPropertyPermissionRepository;
import app.core.storage.SettingsPreferences;

public final class LopdViewModel extends BaseSettingsViewModel2
{

    public final CentersRepository centersRepository;

    public final AcceptLopdRepository acceptLopdRepository;

    public final NotificationNoticesSettingsRepository notificationRepository;

    public final CheckPropertyPermissionRepository checkPropertyPermissionRepository;

    public TermsAndConditionsState termsAndConditionsState;
    public final ObservableState termsStateFlow;

    public final ObservableState termsEventFlow;

    public LopdViewModel(SettingsRepository settingsRepository, CentersRepository centersRepository, AcceptLopdRepository acceptLopdRepository, NotificationNoticesSettingsRepository notificationRepository, CheckPropertyPermissionRepository checkPropertyPermissionRepository)
    {

        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(acceptLopdRepository, "acceptLopdRepository");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        this.centersRepository = centersRepository;
        this.acceptLopdRepository = acceptLopdRepository;
        this.notificationRepository = notificationRepository;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;

        // The notification switch reads the flag stored under preferences.notificationKey, false
        // when absent; a set flag both turns the switch on and hides it.
        SettingsPreferences preferences = notificationRepository.settingsPreferences;
        String key = preferences.notificationKey;
        boolean checked = preferences.prefs.getBoolean(key, false);
        boolean isVisibleNotifications = !checked;

        // LOPD is shown only while it is not accepted, and its switch starts in the accepted
        // state.
        boolean isVisibleLopd = !settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();

        // Biometry is shown only when the centre setting enables biometric LOPD and the member has
        // not yet answered the biometrics question.
        boolean isVisibleBiometry = settingsRepository.getCenterSettingAndPermission().getCenterSetting().isActiveBiometricLOPD() &&
                !settingsRepository.getMemberPreferences().getTerms().isAnsweredBiometrics();

        boolean isLOPDActive = settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();

        boolean isNotificationActive = preferences.prefs.getBoolean(preferences.notificationKey, false);

        boolean isBiometricActive = settingsRepository.getMemberPreferences().getTerms().isAceptedBiometricLOPD();


        // Saving starts enabled only when LOPD is already accepted.
        boolean isButtonActive = settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();

        // Example: for a member with nothing stored or accepted and the centre setting on,
        // notifications are off and shown, LOPD is off and shown, biometry is shown and saving is
        // disabled.
        this.termsAndConditionsState = new TermsAndConditionsState(isNotificationActive, isVisibleNotifications, isLOPDActive, isVisibleLopd, isBiometricActive, isVisibleBiometry, isButtonActive);

        this.termsStateFlow = StateFlowKt.MutableStateFlow(this.termsAndConditionsState);
        // Mask 7 forces all three event flags to false.
        this.termsEventFlow = StateFlowKt.MutableStateFlow(new TermsAndConditionsEvent(false, false, false, 7));

    }

    @Override
    public final void onSettingsChanged()
    {
        TermsAndConditionsEvent event = new TermsAndConditionsEvent(false, false, false, 7);
        ObservableState it = this.termsEventFlow;
        it.setValue(event);
    }

    public final void toggleLopdAccepted()
    {


        // With mask 63 the three false arguments are ignored, so only enableSaveButton changes,
        // copied from the current isLOPDActive, and the visibility flags carry over.
        TermsAndConditionsState state = this.termsAndConditionsState;

        // the save button follows the LOPD switch
        state = TermsAndConditionsState.copy(state, false, false, false, state.isLOPDActive, 63);
        this.termsAndConditionsState = state;
        // The field is updated before the flow, so both hold the same new state.
        this.termsStateFlow.setValue(this.termsAndConditionsState);

    }
}
