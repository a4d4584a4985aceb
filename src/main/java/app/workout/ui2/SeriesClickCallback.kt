/*
 * Wraps a click handler and a series as a no-argument callback, with mode choosing how a null
 * handler or a null series is treated.
 */
package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class SeriesClickCallback(
    private val onClick: ((WorkoutSeries?) -> Unit)?,
    private val series: WorkoutSeries?,
    private val mode: Int
) : () -> Unit {

    /**
     * Defaults to mode 1, so the handler runs only when series is non-null.
     */
    constructor(series: WorkoutSeries?, onClick: ((WorkoutSeries?) -> Unit)?) : this(onClick, series, 1)

    override fun invoke() {
        when (mode) {
            0 -> {
                onClick!!(series)
            }
            1 -> {
                series?.let { onClick!!(it) }
            }
            2 -> {
                onClick?.invoke(series)
            }
            else -> {
                onClick!!(series)
            }
        }
    }
}
