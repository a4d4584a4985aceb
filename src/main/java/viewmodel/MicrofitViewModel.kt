package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.result.SuccessResult
import app.ui3.SingleLiveEvent
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import healthdata.HealthTestRepository
import kotlinx.coroutines.launch

/**
 * The Microfit screen's view model: stateLiveData carries the member's Microfit documents, or null
 * when the request failed (the screen shows it empty).
 */
class MicrofitViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    private val healthTestRepository: HealthTestRepository,
) : ViewModel() {
    @JvmField val stateLiveData = SingleLiveEvent()

    fun loadMicrofit() {
        viewModelScope.launch {
            val result = healthTestRepository.getDownloadTests("microfit")
            stateLiveData.value = (result as? SuccessResult<DownloadTestData>)?.data
        }
    }
}
