package viewmodel.state

import app.result.SuccessResult

/**
 * Saves on the server the answer the switch of the biometric-data screen holds
 * (isAcceptedBiometricLOPDInit). The state shows loading while the call runs; once saved, the
 * answer is the saved one (isAcceptedBiometricLOPD) and the settings are loaded again, so the
 * stored member terms carry it. Answers whether it was saved.
 */
suspend fun BiometricDataManagementViewModel.saveBiometricConsent(): Boolean {
    val accepted = isAcceptedBiometricLOPDInit
    state.value = BiometricDataManagmentState(true, accepted, isAcceptedBiometricLOPD)
    val saved = acceptLopdRepository.updateBiometryLopd(accepted) is SuccessResult
    if (saved) {
        isAcceptedBiometricLOPD = accepted
        settingsRepository.loadSettings(uniqueIdDeviceRepository.getDeviceIdentity())
    }
    state.value = BiometricDataManagmentState(false, accepted, isAcceptedBiometricLOPD)
    return saved
}
