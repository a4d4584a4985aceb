package workoutviewmodels

import androidx.lifecycle.ViewModel
import app.core.repository.SettingsRepository
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import viewmodels.LoginViewModel

/** The superseries whose exercises ReorderableSuperSerieActivity reorders, and the settings its list is drawn with. */
class ReorderSuperSerieViewModel(
    val superserieToReorder: WorkoutSuperSerieItem,
    settingsRepository: SettingsRepository,
    colorConfig: LoginViewModel.Branding,
) : ViewModel() {

    val settingsData = WorkoutSettingsData(settingsRepository, colorConfig)

    /** The member's regional settings (units) and the app's colours. */
    class WorkoutSettingsData(private val settingsRepository: SettingsRepository, val colorConfig: LoginViewModel.Branding) {
        fun regionalSettings() = settingsRepository.getRegionalSettings()
    }
}
