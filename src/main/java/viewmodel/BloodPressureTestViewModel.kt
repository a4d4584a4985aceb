package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.chart.LineChartData
import app.chart.LineChartEntry
import app.core.repository.SettingsRepository
import app.healthtest.BloodPressureTestCompleteData
import app.result.SuccessResult
import app.ui3.DateUtils
import app.ui3.SingleLiveEvent
import chartdata.Entry
import com.zalnerix.R
import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue
import com.zalnerix.common.entities.uimodel.healthtest.TableData
import com.zalnerix.common.entities.uimodel.healthtest.TableValues
import healthdata.HealthTestRepository

/**
 * The blood pressure screen's view model, shared by the screens of the health-test activity:
 * stateHolder carries the member's readings, their averages, the legend's table and the chart of
 * the latest readings (BloodPressureTestCompleteData), or null when the request failed.
 */
class BloodPressureTestViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    private val healthTestRepository: HealthTestRepository,
) : ViewModel() {
    @JvmField val stateHolder = SingleLiveEvent()

    suspend fun loadBloodPressureTest(context: Context) {
        val result = healthTestRepository.getBloodPressureTest()
        val data = (result as? SuccessResult<BloodPressureTestData>)?.data
        if (data == null) {
            stateHolder.value = null
            return
        }
        val tests = data.tests.sortedByDescending { it.date }
        // The legend's table: its name and identifiers head the columns, one row per category.
        val table = TableData(
            ArrayList(listOf(data.legend.nameTest) + data.legend.identifiers),
            ArrayList(data.legend.categories.map { (name, ranges) -> TableValues(ArrayList(listOf(name) + ranges)) }),
        )
        val info = BloodPressureInfo(
            averageSystoticPressure = if (tests.isEmpty()) 0 else tests.sumOf { it.systolic } / tests.size,
            averageDiastoticPressure = if (tests.isEmpty()) 0 else tests.sumOf { it.diastolic } / tests.size,
            averagePulsePressure = if (tests.isEmpty()) 0 else tests.sumOf { it.fcr } / tests.size,
            tableData = table,
            values = tests.map { BloodPressureValue(it.systolic, it.diastolic, it.fcr, it.date) },
        )
        // The chart: systolic and diastolic pressure of the latest four readings, oldest first.
        val latest = tests.take(4).reversed()
        val labels = ArrayList(latest.map { DateUtils.formatDayMonth(context, it.date) })
        val systolic = ArrayList(latest.mapIndexed { i, it -> Entry(i.toFloat(), it.systolic.toFloat()) })
        val diastolic = ArrayList(latest.mapIndexed { i, it -> Entry(i.toFloat(), it.diastolic.toFloat()) })
        val chart = LineChartData(
            labels,
            arrayListOf(
                LineChartEntry(R.color.chart_line_primary, systolic, false, "mmHg", 10.0f, null, null),
                LineChartEntry(R.color.chart_line_secondary, diastolic, false, "mmHg", 10.0f, null, null),
            ),
            R.color.chart_axis_text,
            R.font.chart_font,
        )
        stateHolder.value = BloodPressureTestCompleteData(info, chart)
    }
}
