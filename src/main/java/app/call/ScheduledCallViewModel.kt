package app.call

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat3.ScheduledVideoCallRepository
import app.core.repository.CentersRepository
import app.core.repository.SettingsRepository
import app.core.storage.LoginPreferences
import com.zalnerix.common.entities.api.TimeZoneData

/**
 * View model of ScheduledVideoCallFragment: the centre's colours and time zone the booked call is
 * shown with (from the saved settings and custom app), and the two observed streams: flow gets the
 * booked call's room access (ScheduleServiceTask), state false when it could not be had.
 */
class ScheduledCallViewModel(
    settingsRepository: SettingsRepository,
    val repository: ScheduledVideoCallRepository,
    val loginPreferences: LoginPreferences,
    val centersRepository: CentersRepository,
) : ViewModel() {

    val uiTokens = UiTokens(
        Theme(
            settingsRepository.customAppRepository.getCustomColor(),
            settingsRepository.customAppRepository.customApp?.appearance?.buttonTextColor?.let { Color.parseColor(it) } ?: Color.WHITE
        ),
        settingsRepository.getTimeZone()
    )

    val flow = MutableLiveData<Any?>()
    val state = MutableLiveData<Any?>()

    class UiTokens(val theme: Theme, val zoneSettings: TimeZoneData)

    class Theme(val primaryColor: Int, val buttonTextColor: Int)
}
