package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.chart.LineChartData
import app.chart.LineChartEntry
import app.core.repository.SettingsRepository
import app.healthtest.CooperTestCompleteData
import app.result.SuccessResult
import app.ui3.DateUtils
import app.ui3.SingleLiveEvent
import chartdata.Entry
import com.zalnerix.R
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import healthdata.HealthTestRepository

/**
 * The Cooper test screen's view model, shared by the screens of the health-test activity:
 * stateHolder carries the member's runs with their chart (CooperTestCompleteData), or null when
 * the request failed.
 */
class CooperViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    private val healthTestRepository: HealthTestRepository,
) : ViewModel() {
    @JvmField val stateHolder = SingleLiveEvent()

    /** Loads the runs; the chart shows the latest four, oldest first, in the member's distance unit. */
    suspend fun loadCooperTest(context: Context) {
        val result = healthTestRepository.getCooperTest()
        val data = (result as? SuccessResult<CooperTestData>)?.data
        if (data == null) {
            stateHolder.value = null
            return
        }
        val latest = data.tests.sortedBy { it.date }.takeLast(4)
        val labels = ArrayList(latest.map { DateUtils.formatDayMonth(context, it.date) })
        val entries = ArrayList(latest.mapIndexed { i, it -> Entry(i.toFloat(), distance(it.meters).toFloat()) })
        val chart = LineChartData(
            labels,
            arrayListOf(LineChartEntry(R.color.chart_line_primary, entries, false, distanceUnitText(), 1.0f, null, null)),
            R.color.chart_axis_text,
            R.font.chart_font,
        )
        stateHolder.value = CooperTestCompleteData(data, chart)
    }

    /** Whether the member's region measures lengths in inches and miles. */
    fun isImperialUnits(): Boolean = settingsRepository.getRegionalConfiguration().centimetersText != "cm"

    /** The distance unit the runs are shown in: miles or metres. */
    fun distanceUnitText(): String = if (isImperialUnits()) "mi" else "m"

    private fun distance(meters: Double): Double = if (isImperialUnits()) meters / 1000 * 0.621371 else meters
}
