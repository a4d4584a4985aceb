/*
 * Composes one series row in a lazy list. It looks up the series by index and builds its title
 * from one of two string templates chosen by isCompact. The summary text falls back to a fixed
 * string when blank. Together with an icon, the rest time and a remembered toggle action bound to
 * the shared UI event state, these are handed to a row composable.
 */
package app.ui.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.ui.seriesSummary
import app.workout.ui2.FlagToggleAction
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import ui.workout2.WorkoutUiEvent

class SeriesRowItem(
    private val seriesList: ArrayList<WorkoutSeries>,
    private val isCompact: Boolean,
    private val settings: RegionalConfigurationDataSettings,
    private val restTime: Long,
    private val state: MutableState<WorkoutUiEvent>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must lie within seriesList, or the lookup throws.
        val series = seriesList[index]
        // The chosen template receives numberSerie as its argument.
        val title = String.format(
            stringResource(if (this.isCompact) 2131953018 else 2131953505),
            series.numberSerie
        )
        val icon = painterResource(2131231169)
        val summary = seriesSummary(series, settings)
        // A summary that is empty or only whitespace is replaced by the fixed resource text.
        val seriesWorkoutInfo = if (summary.isBlank()) stringResource(2131953655) else summary
        // remember keeps the first action across recompositions, so it stays bound to the state
        // held at first composition.
        val onToggle = remember { FlagToggleAction(this.state, 20) }
        // Passes four false flags, the no-op EmptyLambda as one callback and the toggle action as
        // the last.
        com.bumptech.glide.c_2.k0(
            Modifier.padding(16.dp),
            this.restTime,
            title,
            seriesWorkoutInfo,
            icon,
            false,
            false,
            false,
            false,
            EmptyLambda,
            onToggle
        )
    }
}
