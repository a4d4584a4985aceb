package activity.calendar

import androidx.lifecycle.ViewModel
import app.core.repository.SettingsRepository

/** Base of the activity calendar's view model: the settings it reads (time zone) and its reload. */
abstract class ResultDialogFragment(val settingsRepository: SettingsRepository) : ViewModel() {
    /** Loads the shown month again (after the month changed). */
    abstract fun refreshData()
}
