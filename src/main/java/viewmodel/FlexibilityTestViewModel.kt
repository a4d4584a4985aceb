package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.healthtest.singleLineChart
import app.healthtest.FlexibilityTestCompleteData
import app.result.SuccessResult
import app.ui3.SingleLiveEvent
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData
import healthdata.HealthTestRepository
import kotlinx.coroutines.launch

/**
 * The flexibility test screen's view model: stateLiveData carries the member's tests with the chart
 * of the latest four (FlexibilityTestCompleteData), or null when the request failed.
 */
class FlexibilityTestViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    private val healthTestRepository: HealthTestRepository,
) : ViewModel() {
    @JvmField val stateLiveData = SingleLiveEvent()

    /** Loads the tests; the chart shows the reach in inches outside metric regions, else in centimetres. */
    fun loadFlexibility(context: Context) {
        viewModelScope.launch {
            val result = healthTestRepository.getFlexibilityTest()
            val data = (result as? SuccessResult<FlexibilityTestData>)?.data
            if (data == null) {
                stateLiveData.value = null
                return@launch
            }
            val regional = settingsRepository.getRegionalConfiguration()
            val imperial = regional.centimetersText != "cm"
            val latest = data.tests.sortedBy { it.date }.takeLast(4)
            val chart = singleLineChart(context, latest.map { it.date },
                latest.map { if (imperial) it.centimeters / 2.54 else it.centimeters }, regional.centimetersText)
            stateLiveData.value = FlexibilityTestCompleteData(data, chart)
        }
    }
}
