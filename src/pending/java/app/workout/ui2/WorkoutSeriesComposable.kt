/*
 * Re-invokes WorkoutSeriesScreen with the series, settings, callbacks and timing values captured
 * at construction, ignoring the changed argument of invoke.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.series.WorkoutSeriesScreen
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

class WorkoutSeriesComposable(
    val isReadOnly: Boolean,
    val isEditable: Boolean,
    val currentSeries: WorkoutSeries,
    val seriesList: List<*>,
    val nextSeries: WorkoutSeries,
    val settings: RegionalConfigurationDataSettings,
    val onSave: (Any?) -> Unit,
    val onDelete: (Any?) -> Unit,
    val onClose: (Any?) -> Unit,
    val durationMillis: Long,
    val delayMillis: Long,
    val changedBitsA: Int,
    val changedBitsB: Int,
    val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Both changed words go through updateChangedFlags, and the first also gets bit 0 set so
        // the screen recomposes rather than skips.
        val changedFlags = updateChangedFlags(changedBitsA or 1)
        val changedFlagsB = updateChangedFlags(changedBitsB)
        val duration = durationMillis
        val delay = delayMillis
        // flags is forwarded unchanged as the last argument.
        WorkoutSeriesScreen(
            isReadOnly, isEditable, currentSeries, seriesList, nextSeries, settings,
            onSave, onDelete, onClose, duration, delay, composer, changedFlags, changedFlagsB, flags,
        )
    }
}
