package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.result.Failure
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.PersonalDataSettings
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.StateGenerationDiet
import diet.api.DietRepository
import kotlinx.coroutines.launch

/**
 * GenerateDietFragment's view model: the member's stored settings that prefill the form
 * (preferenceSettings), and sending the member's data to generate a diet; stateResponse tells the
 * fragment whether it was generated, or the server's error code and message.
 */
class GenerateDietViewModel(
    private val dietRepository: DietRepository,
    val preferenceSettings: SettingsRepository
) : ViewModel() {

    val stateResponse = MutableLiveData<StateGenerationDiet>()

    /** The personal data the form starts from, once read. */
    val preferenceSettingsLiveData = MutableLiveData<PersonalDataSettings>()

    fun getDietPreferenceSettings() {
        preferenceSettingsLiveData.value = preferenceSettings.getPersonalDataSettings()
    }

    fun generateDiet(diet: GenerateDiet) {
        viewModelScope.launch {
            when (val result = dietRepository.generateDiet(diet)) {
                is SuccessResult -> stateResponse.value = StateGenerationDiet(true)
                is Failure -> {
                    val error = result.error as? ErrorData
                    stateResponse.value = StateGenerationDiet(false, error?.code, error?.message)
                }
                else -> {}
            }
        }
    }
}
