package com.zalnerix.settings.ui

import android.content.SharedPreferences
import android.widget.TextView
import app.binding2.SettingsButtonsBinding
import app.core.repository.SettingsRepository
import app.core.storage.LoginPreferences
import app.ui3.SingleLiveEvent
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.PersonalDataSettings
import com.zalnerix.common.entities.api.acciona.CorporateDataDto
import com.zalnerix.settings.component.ButtonSettings
import org.koin.java.KoinJavaComponent
import ui.settings.SessionViewModel

// The rows of fragment_main_settings under the names MainSettingsFragment reads them by
// (SettingsButtonsBinding's rows in layout order; the eleventh, Health Connect, is MainSettingsObserver's).
val SettingsButtonsBinding.personalInformationOption: ButtonSettings get() = firstSettings
val SettingsButtonsBinding.notificationsOption: ButtonSettings get() = secondSettings
val SettingsButtonsBinding.privacyOption: ButtonSettings get() = thirdSettings
val SettingsButtonsBinding.termsOption: ButtonSettings get() = fourthSettings
val SettingsButtonsBinding.languageOption: ButtonSettings get() = fifthSettings
val SettingsButtonsBinding.helpOption: ButtonSettings get() = sixthSettings
val SettingsButtonsBinding.memberPasswordOption: ButtonSettings get() = seventhSettings
val SettingsButtonsBinding.dataDownloadOption: ButtonSettings get() = eighthSettings
val SettingsButtonsBinding.deleteAccountOption: ButtonSettings get() = ninthSettings
val SettingsButtonsBinding.onboardingOption: ButtonSettings get() = tenthSettings
val SettingsButtonsBinding.facialRecognitionOption: ButtonSettings get() = twelfthSettings
val SettingsButtonsBinding.contactOption: ButtonSettings get() = thirteenthSettings
val SettingsButtonsBinding.logoutOption: ButtonSettings get() = fourteenthSettings
val SettingsButtonsBinding.basculeOption: ButtonSettings get() = fifteenthSettings
val SettingsButtonsBinding.publicProfileOption: ButtonSettings get() = sixteenthSettings
val SettingsButtonsBinding.inviteGuestsOption: ButtonSettings get() = seventeenthSettings
val SettingsButtonsBinding.biometricConsentOption: ButtonSettings get() = eighteenthSettings
val SettingsButtonsBinding.businessNumber: TextView get() = titleText

/** A stored value: the preferences file and its key. */
class StoredValue(val sharedPreferences: SharedPreferences, val key: String)

/** The scale row's flag (SettingsPreferences "IS_ACTIVE_SCALE"). */
class ScaleSettings(val preferences: StoredValue)

/** The stored corporate setting's file and key. */
class CorporatePreferences(val sharedPreferences: SharedPreferences, val corporateDataKey: String)

/** The centre's colour. */
class SessionTheme(private val repository: SettingsRepository) {
    fun primaryColor(): Int = repository.customAppRepository.getCustomColor()
}

/** The stored settings MainSettingsFragment reads, under the names it reads them by. */
class MainSettingsSession(private val repository: SettingsRepository) {
    val theme = SessionTheme(repository)
    val preferences = CorporatePreferences(repository.settingsPreferences.prefs, repository.settingsPreferences.corporateSettingKey)

    fun center(): CenterSettingAndPermissionDataSettings = repository.getCenterSettingAndPermission()

    fun user(): PersonalDataSettings = repository.getPersonalData()

    fun membership(): CorporateDataDto =
        Gson().fromJson(preferences.sharedPreferences.getString(preferences.corporateDataKey, null) ?: "{}", CorporateDataDto::class.java)
}

val SessionViewModel.session: MainSettingsSession get() = MainSettingsSession(settingsRepository)

/** The logout's outcome (LogoutTask). */
val SessionViewModel.permissionState: SingleLiveEvent get() = sessionProcessEvent

/** Whether Health Connect is on the device (MainSettingsStartupJob). */
val SessionViewModel.biometricState: SingleLiveEvent get() = sessionDataEvent

/** The member number, kept by the login as "idSocio". */
val SessionViewModel.businessNumberPreference: StoredValue
    get() = KoinJavaComponent.get<LoginPreferences>(LoginPreferences::class.java).let { StoredValue(it.prefs, it.idSocioKey) }

val SessionViewModel.scaleSettings: ScaleSettings
    get() = ScaleSettings(StoredValue(settingsRepository.settingsPreferences.prefs, "IS_ACTIVE_SCALE"))
