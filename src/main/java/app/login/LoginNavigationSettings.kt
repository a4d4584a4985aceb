package app.login

import app.result.Result

/** The settings of the account just saved, for this device (settingsLoadCoroutine runs it on IO). */
suspend fun LoginNavigationViewModel.loadSettings(): Result<*> =
    settingsRepository.fetchSettings(uniqueIdDeviceRepository.getDeviceIdentity())
