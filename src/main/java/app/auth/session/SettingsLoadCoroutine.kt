/*
 * Loads settings for this device on the IO dispatcher and stores them. It then turns the stored
 * permissions, preferences and center settings into one navigation event. Failures map by error
 * code to an error message followed by login, to an email-verification screen, or to plain login.
 */
package app.auth.session

import app.launch.LaunchAction
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLoadCoroutine(private val owner: LoginViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { DeviceIdentityCoroutine(owner).run() }
        when (result) {
            is SuccessResult -> {
                val settingsRepo = owner.settingsRepository
                // This save happens before any getter below is called, so every decision queries
                // the repository after the new settings are handed to it.
                settingsRepo.saveSettings(result.data as SettingsData)
                val perm = settingsRepo.getMemberPermission()
                when {
                    perm.isTemporalPassword -> owner.navigationEvent.h(LaunchAction.PASSWORD)
                    // Terms pass when LOPD is accepted and biometrics is either off for the center
                    // or already answered. For example, accepted with biometrics active and not
                    // answered falls through to TERMS_CONDITIONS.
                    settingsRepo.getMemberPreferences().terms.isAcceptedLOPD
                            && (!settingsRepo.getCenterSettingAndPermission().centerSetting.isActiveBiometricLOPD
                            || settingsRepo.getMemberPreferences().terms.isAnsweredBiometrics) -> {
                        if (!settingsRepo.getMemberPermission().isEnabledTOTP2FA && owner.centersRepository.isTwoFactorRequired()) {
                            owner.navigationEvent.h(LaunchAction.CONFIG_2FA)
                        } else if (settingsRepo.shouldShowOnBoarding()) {
                            owner.navigationEvent.h(LaunchAction.INDUCTION)
                        } else {
                            owner.navigationEvent.h(LaunchAction.HOME)
                        }
                    }
                    else -> owner.navigationEvent.h(LaunchAction.TERMS_CONDITIONS)
                }
            }
            is Failure -> {
                // The cast sits inside the try, so a Failure whose error is not ErrorData ends at
                // login with no message shown.
                try {
                    val err = result.error as ErrorData
                    when (err.code) {
                        10, 1125, 13000 -> {
                            owner.errorEvent.h(owner.context.getString(2131952407))
                            owner.navigateToLogin()
                        }
                        5317 -> owner.navigationEvent.h(LaunchAction.VERIFY_EMAIl)
                        else -> owner.navigateToLogin()
                    }
                } catch (_: Exception) {
                    owner.navigateToLogin()
                }
            }
        }
    }
}
