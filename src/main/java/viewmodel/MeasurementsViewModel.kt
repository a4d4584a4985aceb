package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.repository.SettingsRepository
import app.healthtest.singleLineChart
import app.healthtest.HealthTestData
import app.result.SuccessResult
import app.ui3.SingleLiveEvent
import com.zalnerix.R
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsListData
import healthdata.HealthTestRepository
import kotlinx.coroutines.launch

/**
 * The measurements screen's view model. The member's measurements are grouped by body part, one
 * header tab each: measurementList maps a tab's measure (the string id naming its body part, the
 * value the tab hands to MeasurementsFragment.onValueChanged) to its measurements, newest first.
 * stateLiveData carries the selected body part's rows and chart (HealthTestData), with no rows when
 * the member has none or the request failed.
 */
class MeasurementsViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    private val healthTestRepository: HealthTestRepository,
) : ViewModel() {
    @JvmField val stateLiveData = SingleLiveEvent()
    @JvmField val measurementList = LinkedHashMap<Int, List<MeasurementsDataItem>>()
    /** The measures (string ids of the body parts' names), one per tab, in tab order. */
    private val bodyParts = ArrayList<Int>()

    fun loadMeasurements(context: Context) {
        viewModelScope.launch {
            val result = healthTestRepository.getMeasurements()
            val items = (result as? SuccessResult<MeasurementsListData>)?.data.orEmpty()
            measurementList.clear()
            bodyParts.clear()
            items.sortedByDescending { it.date }.groupBy { bodyPartName(it.bodyPart) }.forEach { (measure, rows) ->
                measurementList[measure] = rows
                bodyParts.add(measure)
            }
            val first = measurementList.entries.firstOrNull()
            if (first == null) {
                stateLiveData.value = HealthTestData(ArrayList(), ArrayList(), 0, null)
            } else {
                loadMeasurement(first.key, first.value, context)
            }
        }
    }

    /** Shows the measurements of the tab of measure id: its rows and the chart of its latest four, oldest first. */
    fun loadMeasurement(id: Int, items: List<MeasurementsDataItem>, context: Context) {
        val latest = items.take(4).reversed()
        val chart = singleLineChart(context, latest.map { it.date }, latest.map { it.perimeter.toDouble() },
            settingsRepository.getRegionalConfiguration().centimetersText)
        stateLiveData.value = HealthTestData(ArrayList(items), ArrayList(bodyParts), id, chart)
    }

    /** The string resource naming body part code part (the codes the centre's API uses). */
    private fun bodyPartName(part: Int): Int = when (part) {
        1 -> R.string.body_part_chest
        2 -> R.string.body_part_waist
        3 -> R.string.body_part_hip
        4 -> R.string.body_part_arm
        5 -> R.string.body_part_thigh
        6 -> R.string.body_part_calf
        else -> R.string.label_measurement
    }
}
