package app.healthtest

import android.content.Context
import app.chart.LineChartData
import app.chart.LineChartEntry
import app.result.SuccessResult
import app.ui3.DateUtils
import chartdata.Entry
import com.zalnerix.R
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData

/**
 * Loads the member's VO2 results for VO2TestFragment: stateHolder then carries them with the chart
 * of four of them (Vo2ChartBuilder; V02TestCompleteData), or null when the request failed.
 */
suspend fun BloodPressureViewModel.loadVo2Test(context: Context) {
    val result = healthTestRepository.getVo2Test()
    val data = (result as? SuccessResult<V02TestData>)?.data
    stateHolder.value = data?.let { tests ->
        V02TestCompleteData(tests, Vo2ChartBuilder(tests, context, null).invokeSuspend(Unit) as LineChartData)
    }
}

/**
 * Loads the member's Rockport walks for RockportTestFragment: stateHolder then carries them with
 * the chart of four VO2max values (RockportChartBuilder; RockportTestCompleteData), or null when the request
 * failed.
 */
suspend fun HealthTestListViewModel.onEnterView(context: Context) {
    val result = healthTestRepository.getRockportTest()
    val data = (result as? SuccessResult<RockportTestData>)?.data
    stateHolder.value = data?.let {
        RockportTestCompleteData(it, RockportChartBuilder(it, context, null).invokeSuspend(Unit) as LineChartData)
    }
}

/** Loads the member's PAR-Q answers for ParQFragment: stateHolder then carries them, or null when the request failed. */
suspend fun HealthTestDetailViewModel.onEnterView() {
    val result = healthTestRepository.getParq11Test()
    stateHolder.value = (result as? SuccessResult<PARQ11TestData>)?.data
}

/**
 * Loads the member's nutritional analysis documents for NutritionalAnalysisFragment: stateHolder
 * then carries them, or null when the request failed (the screen shows it empty).
 */
suspend fun HealthTestSummaryViewModel.onEnterView() {
    val result = healthTestRepository.getDownloadTests("nutritional-analysis")
    stateHolder.value = (result as? SuccessResult<DownloadTestData>)?.data
}

/** One line of values labelled by day and month (dates as yyyy-MM-dd...), in the given unit. */
fun singleLineChart(context: Context, dates: List<String>, values: List<Double>, unit: String): LineChartData {
    val labels = ArrayList(dates.map { DateUtils.formatDayMonth(context, it) })
    val entries = ArrayList(values.mapIndexed { i, value -> Entry(i.toFloat(), value.toFloat()) })
    return LineChartData(
        labels,
        arrayListOf(LineChartEntry(R.color.chart_line_primary, entries, false, unit, 1.0f, null, null)),
        R.color.chart_axis_text,
        R.font.chart_font,
    )
}
