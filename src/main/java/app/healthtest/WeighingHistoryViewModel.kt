package app.healthtest

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.LineChartData
import app.chart.LineChartEntry
import app.core.repository.SettingsRepository
import app.result.SuccessResult
import app.ui3.DateUtils
import chartdata.Entry
import com.zalnerix.R
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import healthdata.HealthTestRepository

/**
 * The weighing history screen's view model: the member's weighings (weightItems, newest first), the
 * detail shown (weight, body fat, ...) with its chart, and the removal of a weighing.
 * chartData carries (detail, chart), or null when there are no weighings; historyData a failed load
 * (the screen closes); summaryData whether a removal worked.
 */
class WeighingHistoryViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    private val healthTestRepository: HealthTestRepository,
) : ViewModel() {
    @JvmField val weightItems = ArrayList<WeightUnitData>()
    val chartData = MutableLiveData<Pair<WeightDataDetailsType, LineChartData>?>()
    val summaryData = MutableLiveData<Boolean>()
    val historyData = MutableLiveData<Boolean>()
    var selectedType = WeightDataDetailsType.WEIGHT

    /** Loads the weighings again; selectedIndex (a tab of the header, if any) picks the detail. */
    suspend fun updateHistory(selectedIndex: Int?, context: Context) {
        val result = healthTestRepository.getWeightHistory()
        if (result !is SuccessResult) {
            historyData.value = true
            return
        }
        weightItems.clear()
        weightItems.addAll(result.data.history.reversed())
        if (selectedIndex != null) {
            selectedType = WeightDataDetailsType.values()[selectedIndex]
        }
        postChart(context)
    }

    /** Shows detail type of the weighings already loaded. */
    fun updateSelectedWeightDetailIndex(type: WeightDataDetailsType, context: Context) {
        selectedType = type
        postChart(context)
    }

    /** Removes the weighing id; summaryData tells whether it worked. */
    suspend fun removeWeighing(id: String) {
        val result = healthTestRepository.deleteWeighing(id)
        summaryData.value = result is SuccessResult && result.data
    }

    private fun postChart(context: Context) {
        chartData.value = if (weightItems.isEmpty()) null else Pair(selectedType, buildChart(selectedType, context))
    }

    /** One line of the detail's values, oldest weighing first, labelled by day and month. */
    private fun buildChart(type: WeightDataDetailsType, context: Context): LineChartData {
        val items = weightItems.reversed()
        val labels = ArrayList<String>()
        val entries = ArrayList<Entry>()
        items.forEachIndexed { index, item ->
            labels.add(DateUtils.formatDayMonth(context, item.dateScaleUTC))
            entries.add(Entry(index.toFloat(), valueOf(type, item).toFloat()))
        }
        val line = LineChartEntry(R.color.chart_line_primary, entries, false, unitOf(type), 1.0f, null, null)
        return LineChartData(labels, arrayListOf(line), R.color.chart_axis_text, R.font.chart_font)
    }

    /** The unit the detail's values are in (as the weight details screen writes them). */
    private fun unitOf(type: WeightDataDetailsType): String = when (type) {
        WeightDataDetailsType.WEIGHT, WeightDataDetailsType.MUSCLE_MASS, WeightDataDetailsType.BONE_MASS -> "kg"
        WeightDataDetailsType.BODY_FAT, WeightDataDetailsType.PORCENTAGE_WATER -> "%"
        WeightDataDetailsType.BASAL_METABOLISM, WeightDataDetailsType.DIARY_CALORIES -> "Kcal"
        WeightDataDetailsType.IMC, WeightDataDetailsType.VISCERAL_FAT -> ""
    }

    private fun valueOf(type: WeightDataDetailsType, item: WeightUnitData): Double = when (type) {
        WeightDataDetailsType.WEIGHT -> item.weight
        WeightDataDetailsType.BODY_FAT -> item.massFat
        WeightDataDetailsType.MUSCLE_MASS -> item.massMuscle
        WeightDataDetailsType.IMC -> item.imc
        WeightDataDetailsType.VISCERAL_FAT -> item.adiposity
        WeightDataDetailsType.BASAL_METABOLISM -> item.tmb
        WeightDataDetailsType.BONE_MASS -> item.massBone
        WeightDataDetailsType.DIARY_CALORIES -> item.dailyCalories
        WeightDataDetailsType.PORCENTAGE_WATER -> item.water
    }
}
