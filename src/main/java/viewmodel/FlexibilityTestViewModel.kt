package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.LineChartData
import app.chart.LineChartEntry
import app.core.repository.SettingsRepository
import app.healthtest.FlexibilityTestCompleteData
import app.result.SuccessResult
import app.ui3.DateUtils
import app.ui3.SingleLiveEvent
import chartdata.Entry
import com.zalnerix.R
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
            val labels = ArrayList(latest.map { DateUtils.formatDayMonth(context, it.date) })
            val entries = ArrayList(latest.mapIndexed { i, it ->
                Entry(i.toFloat(), (if (imperial) it.centimeters / 2.54 else it.centimeters).toFloat())
            })
            val chart = LineChartData(
                labels,
                arrayListOf(LineChartEntry(R.color.chart_line_primary, entries, false, regional.centimetersText, 1.0f, null, null)),
                R.color.chart_axis_text,
                R.font.chart_font,
            )
            stateLiveData.value = FlexibilityTestCompleteData(data, chart)
        }
    }
}
