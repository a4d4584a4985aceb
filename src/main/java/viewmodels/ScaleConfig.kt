package viewmodels

import android.content.SharedPreferences
import app.core.repository.SettingsRepository
import bascule.BasculeConfigRepository
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig

/**
 * The member's scale settings as the weigh screen reads them: her stored scale data
 * (birthdate, height, gender, activity level) and the flag that the scale is active for her.
 */
class ScaleConfig(val value: BasculeConfig, val registeredPref: RegisteredPref) {
    companion object {
        /** The scale flag is the settings' "IS_ACTIVE_SCALE", the one the settings' scale row reads. */
        fun read(basculeConfigRepository: BasculeConfigRepository, settingsRepository: SettingsRepository) = ScaleConfig(
            basculeConfigRepository.getBasculeConfig(),
            RegisteredPref(settingsRepository.settingsPreferences.prefs, "IS_ACTIVE_SCALE")
        )
    }
}

/** A stored flag: its preferences file and key. */
class RegisteredPref(val preferences: SharedPreferences, val key: String)
