package sync

import app.core.storage.DeviceIdPreferences
import app.core.storage.LoginPreferences

/**
 * The Google Fit sync's record (ProfileViewModel): the member whose data was synced, kept under the
 * device-id preferences' key.
 */
class SyncDataFitRepository(
    @JvmField val idProvider: LoginPreferences,
    @JvmField val preferences: DeviceIdPreferences,
)
