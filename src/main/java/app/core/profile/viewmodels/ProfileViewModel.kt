package app.core.profile.viewmodels

import androidx.lifecycle.F_2
import androidx.lifecycle.ViewModel
import app.core.repository.SettingsRepository
import com.zalnerix.common.entities.api.PersonalDataSettings

/** The member whose profile is shown: the stored personal data of the settings call. */
class ProfileUserRepository(private val settingsRepository: SettingsRepository) {
    fun getUser(): PersonalDataSettings = settingsRepository.getPersonalData()
}

/** MainProfileFragment's view model: the member and the name shown in the header. */
class ProfileViewModel(@JvmField val userRepository: ProfileUserRepository) : ViewModel() {
    val userName = F_2<String>()
}
