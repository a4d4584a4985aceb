/*
 * Settings view model that reads once, at construction, whether the biometric terms are accepted
 * in the member preferences. It seeds both flag fields and a MutableStateFlow with that value. The
 * other repositories are only stored here.
 */
package viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.core.coroutines.UniqueIdDeviceRepository;

import repositories.AcceptLopdRepository;
import app.core.repository.SettingsRepository;

public final class BiometricDataManagementViewModel extends BaseSettingsViewModel {
    public final AcceptLopdRepository acceptLopdRepository;
    public final MutableStateFlow state;
    public final SettingsRepository settingsRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    public boolean isAcceptedBiometricLOPD;
    /**
     * Copy of the value read at construction; isAcceptedBiometricLOPD starts equal to it.
     */
    public boolean isAcceptedBiometricLOPDInit;


    public BiometricDataManagementViewModel(SettingsRepository settingsRepository, AcceptLopdRepository acceptLopdRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        // super must run first, and it already rejects a null settingsRepository, so that check
        // fires before the one below.
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(acceptLopdRepository, "acceptLopdRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.acceptLopdRepository = acceptLopdRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        boolean isAceptedBiometricLOPD = settingsRepository.getMemberPreferences().getTerms().isAceptedBiometricLOPD();
        this.isAcceptedBiometricLOPD = isAceptedBiometricLOPD;
        this.isAcceptedBiometricLOPDInit = isAceptedBiometricLOPD;
        // Initial state is not loading, with isActivePermission and initData both set to the
        // accepted flag, e.g. (false, true, true) when the terms were accepted.
        this.state = StateFlowKt.MutableStateFlow(new BiometricDataManagmentState(false, isAceptedBiometricLOPD, isAceptedBiometricLOPD));
    }
}
