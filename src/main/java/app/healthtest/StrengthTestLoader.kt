package app.healthtest

import android.content.Context
import app.chart.LineChartData
import app.result.SuccessResult
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem

/**
 * Loads the member's strength tests for StrengthTestFragment. The tests are grouped by muscle group
 * in cache (the group name to its tests, newest first); stateHolder then carries the first group's
 * StrengthTestCompleteData (one tab per group), or null when there are none or the request failed.
 */
suspend fun StrengthTestViewModel.loadStrengthTests(context: Context) {
    val result = healthTestRepository.getStrengthTest()
    cache.clear()
    val tests = (result as? SuccessResult<*>)?.data as? List<*>
    if (tests.isNullOrEmpty()) {
        stateHolder.value = null
        return
    }
    tests.filterIsInstance<StrengthTestDataItem>().sortedByDescending { it.dateTest }
        .groupBy { it.muscleGroupName }
        .forEach { (group, items) -> cache[group] = items }
    val first = cache.keys.first() as String
    filterMetricsBy(first, cache[first]!!, context)
}

/**
 * Shows the tests of muscle group type (metrics, as cache holds them): its rows and the chart of
 * its latest four tests (StrengthChartBuilder: repetitions on the left axis and the weight on the right,
 * pounds outside metric regions).
 */
fun StrengthTestViewModel.filterMetricsBy(type: String, metrics: Any, context: Context) {
    val items = (metrics as List<*>).filterIsInstance<StrengthTestDataItem>()
    val chart = StrengthChartBuilder(items, this, context, null).invokeSuspend(Unit) as LineChartData
    stateHolder.value = StrengthTestCompleteData(type, ArrayList(cache.keys.map { it as String }), ArrayList(items), chart)
}
