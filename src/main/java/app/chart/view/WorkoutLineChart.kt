package app.chart.view

import android.content.Context
import androidx.core.content.ContextCompat
import app.chart.LineChartEntry
import app.chart.LineChartWorkoutData
import chartbase.ChartBase
import chartdata.LineData
import chartdata.LineDataSet
import components.YAxis

/**
 * The exercise history's line chart (ResultActionListener kind 10 builds it): one line per series of
 * the workout data, its x labels the data's xValues.
 */
class WorkoutLineChart(context: Context) : ChartBase(context) {

    fun setLineDataWorkout(data: LineChartWorkoutData) {
        val values = LineData()
        for (line in data.data.first as List<*>) {
            line as LineChartEntry
            val set = LineDataSet(line.entries)
            set.colors = listOf(ContextCompat.getColor(context, line.color))
            set.axisDependency = if (line.rightDependency) YAxis.RIGHT else YAxis.LEFT
            values.dataSets.add(set)
        }
        xAxis.textColor = ContextCompat.getColor(context, data.colorText)
        xAxis.setValueFormatter { value -> data.xValues.getOrNull(value.toInt()) ?: "" }
        setData(values)
    }
}
