package shop.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/** The member's stored personal data, into the first state (MultiActionCallback kind 14, on resume). */
suspend fun ProfileSettingsViewModel.loadProfile() {
    (mutableStateOne as MutableStateFlow<Any?>).value = settingsRepository.getPersonalData()
}

/** The member's accounts, one for each centre, into the second state. */
suspend fun ProfileSettingsViewModel.loadCenters() {
    (mutableStateTwo as MutableStateFlow<Any?>).value = loginRepository.getAccounts()
}

/** The member's stored preferences, into the third state. */
suspend fun ProfileSettingsViewModel.loadSettings() {
    (mutableStateThree as MutableStateFlow<Any?>).value = settingsRepository.getMemberPreferences()
}
