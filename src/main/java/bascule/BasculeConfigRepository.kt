package bascule

import app.core.repository.SettingsRepository
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig

/**
 * The scale (bascule) settings of the member: birthdate, height, gender and activity level, as
 * kept in the stored personal data. Saving goes through SettingsRepository.updatePersonalSettings.
 */
class BasculeConfigRepository(private val settingsRepository: SettingsRepository) {

    /** Birthdate as stored (yyyy-MM-dd), height in whole centimetres; activityLevel is 1-based. */
    fun getBasculeConfig(): BasculeConfig {
        val personalData = settingsRepository.getPersonalData()
        return BasculeConfig(
            personalData.birthdate,
            personalData.height.toInt(),
            personalData.gender,
            personalData.activityLevel
        )
    }

    fun getRegionalConfig(): RegionalConfigurationDataSettings = settingsRepository.getRegionalConfiguration()
}
