/*
 * Renders one row of a lazy list of workout series, skipping the selected series and marking the
 * current one. Each row gets a title formatted from the series number, a subtitle from
 * SeriesText.describe and a click callback that hands the row's series to onSerieClick.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import formatting.SeriesText
import resources.ComposeStrings
import java.util.Arrays

class SeriesLazyItemContent(
    private val seriesList: List<WorkoutSeries>,
    private val selectedSeries: WorkoutSeries,
    private val isRepeated: Boolean,
    private val currentSeries: WorkoutSeries?,
    private val settings: RegionalConfigurationDataSettings,
    private val backgroundColor: Long,
    private val onSerieClick: (WorkoutSeries?) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        // index must lie within seriesList; an index past its end throws
        // IndexOutOfBoundsException.
        val series = seriesList[index]
        // The selected series itself is not listed
        if (series.numberSerie != selectedSeries.numberSerie) {
            val modifier = Modifier.padding(16.dp)
            val title = if (isRepeated) {
                ComposeStrings.stringInGroup(composer, 548080308, 2131953018, composer, false)
            } else {
                ComposeStrings.stringInGroup(composer, 548081878, 2131953505, composer, false)
            }
            // series.numberSerie is the only format argument, so a title string expecting more
            // arguments fails here.
            val formattedTitle = String.format(title, *Arrays.copyOf(arrayOf<Any?>(series.numberSerie), 1))
            val subtitle = SeriesText.describe(
                series,
                settings,
                composer,
                WorkoutSeries.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
            )
            // Mode 0 calls onSerieClick with this series unconditionally; the handler here is
            // non-null, so the forced unwrap cannot fail.
            val onClick = SeriesClickCallback(onSerieClick, series, 0)
            // The eighth argument is true only when currentSeries exists and shares this row's
            // number: current 2 with row 2 gives true, and a null current gives false.
            com.bumptech.glide.c_2.k0(
                modifier,
                backgroundColor,
                formattedTitle,
                subtitle,
                null,
                true,
                true,
                currentSeries != null && currentSeries.numberSerie == series.numberSerie,
                false,
                onClick,
                SeriesRowCallbacks.DEFAULT,
                composer,
                1794054,
                6,
                256
            )
        }
    }
}
