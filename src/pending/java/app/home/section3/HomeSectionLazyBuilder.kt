/*
 * Callback that, when its map is non-empty, hands the wrapper a composable showing SleepStats for
 * the section title and that map.
 */
package app.home.section3

import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

internal class HomeSectionLazyBuilder(
    private val map: Map<HomeSectionDataType, Any?>,
    private val contentWrapper: (@Composable () -> Unit) -> Unit,
    private val section: HomeSectionElements.HomeDataSection
) : () -> Unit {

    override fun invoke() {
        // An empty map means the wrapper is never called.
        if (map.isNotEmpty()) {
            contentWrapper.invoke {
                SleepStats(section.title, map)
            }
        }
    }
}
