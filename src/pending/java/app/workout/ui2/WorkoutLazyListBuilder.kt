/*
 * Adds items to a LazyListScope for a workout detail list. A back header always comes first,
 * followed by either a single ComposeContentLambda item built from durationMillis when isEmpty is
 * true, or a summary item and then a records item or an empty placeholder. The scope therefore
 * gets two items when isEmpty is true and three otherwise.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chart.LineChartWorkoutData
import app.workout.config.YourSeriesRecordConfig
import app.time.ComposeContentLambda
import app.ui.header.BackHeaderContent
import app.workout.records.WorkoutRecordsContent
import app.workout.summary.WorkoutSummaryContent
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.x_2

class WorkoutLazyListBuilder(
    val isEmpty: Boolean,
    val items: List<*>?,
    val onBack: () -> Unit,
    val durationMillis: Long,
    val title: String,
    val stateList: LineChartWorkoutData,
    val stateUpdater: YourSeriesRecordConfig,
    val settings: RegionalConfigurationDataSettings,
    val subtitle: String,
    val onClick: (Any?, Any?) -> Unit,
    val scrollState: x_2,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val back = onBack
        val header = BackHeaderContent(back, 14)
        // Each item wraps its content with composableLambdaInstance under a fixed key and with
        // tracking enabled.
        scope.item(content = composableLambdaInstance(-2081073354, true, header))
        if (isEmpty) {
            val duration = durationMillis
            val loading = ComposeContentLambda(duration, 18)
            scope.item(content = composableLambdaInstance(-87453551, true, loading))
        } else {
            val subtitleText = subtitle
            val clickHandler = onClick
            val titleText = title
            val itemList = items
            val chartData = stateList
            val recordConfig = stateUpdater
            val regionSettings = settings
            // The summary receives the title, subtitle, items, chart data, record config, settings
            // and click handler.
            val summary = WorkoutSummaryContent(
                titleText, itemList, chartData, recordConfig, regionSettings, subtitleText, clickHandler,
            )
            scope.item(content = composableLambdaInstance(-856371750, true, summary))
            val collection = items
            // The records item needs a non-empty list. A null or empty list falls back to
            // EmptyComposableSingleton.content, which keeps the item count at three.
            if (collection != null && !collection.isEmpty()) {
                val recordSettings = settings
                val recordChartData = stateList
                val recordItems = items
                val recordRef = scrollState
                // Gets the same chart data, items and settings as the summary, plus scrollState.
                val records = WorkoutRecordsContent(recordChartData, recordItems, recordRef, recordSettings, 22)
                scope.item(content = composableLambdaInstance(771055742, true, records))
            } else {
                scope.item(content = EmptyComposableSingleton.content)
            }
        }
    }
}
