package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.repository.SettingsRepository
import app.healthtest.singleLineChart
import app.healthtest.CooperTestCompleteData
import app.result.SuccessResult
import app.ui3.SingleLiveEvent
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
        val chart = singleLineChart(context, latest.map { it.date }, latest.map { distance(it.meters) }, distanceUnitText())
        stateHolder.value = CooperTestCompleteData(data, chart)
    }

    /** Whether the member's region measures lengths in inches and miles. */
    fun isImperialUnits(): Boolean = settingsRepository.getRegionalConfiguration().centimetersText != "cm"

    /** The distance unit the runs are shown in: miles or metres. */
    fun distanceUnitText(): String = if (isImperialUnits()) "mi" else "m"

    private fun distance(meters: Double): Double = if (isImperialUnits()) meters / 1000 * 0.621371 else meters
}
