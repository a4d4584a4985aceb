package model

import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.SettingsRepository

/** What the diary's home state needs: the settings, the device identity they are requested with, and the configuration flag. */
class HomeRepository(
    val settingsRepository: SettingsRepository,
    val uniqueIdDeviceRepository: UniqueIdDeviceRepository,
    val configuration: HomeConfigurationPreferences
)
