package app.fit

import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.result.SessionReadResponse
import java.util.concurrent.TimeUnit

/** Today's Google Fit figures, summed from the read's data points and sessions (FitDataCallback). */
object CurveUtilsKt {
    fun activeMinutes(points: List<DataPoint>): Long = sumOf(points, DataType.TYPE_MOVE_MINUTES).toLong()

    fun totalSteps(points: List<DataPoint>): Int = sumOf(points, DataType.TYPE_STEP_COUNT_DELTA).toInt()

    /** Fit gives distances in metres. */
    fun totalDistanceKm(points: List<DataPoint>): Double = sumOf(points, DataType.TYPE_DISTANCE_DELTA) / 1000

    fun totalCalories(points: List<DataPoint>): Double = sumOf(points, DataType.TYPE_CALORIES_EXPENDED)

    /** Minutes spent in the response's sessions. */
    fun workoutMinutes(response: SessionReadResponse): Double =
        response.sessions.sumOf { it.getEndTime(TimeUnit.MILLISECONDS) - it.getStartTime(TimeUnit.MILLISECONDS) } / 60000.0

    private fun sumOf(points: List<DataPoint>, type: DataType): Double =
        points.filter { it.dataType == type }.sumOf { it.value.toDouble() }
}
