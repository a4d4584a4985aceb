/*
 * Callback that, when its map has entries, passes the wrapper a composable rendering ActivityStats
 * with the section title, the map and the regional settings.
 */
package app.home.section3

import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

internal class HomeSectionRegionalLazyBuilder (
    private val map: Map<HomeSectionDataType, Any?>,
    private val contentWrapper: (@Composable () -> Unit) -> Unit,
    private val section: HomeSectionElements.HomeDataSection,
    private val settings: RegionalConfigurationDataSettings
) : () -> Unit {

    override fun invoke() {
        // With an empty map the wrapper is not called, so nothing is emitted for this section.
        if (map.isNotEmpty()) {
            contentWrapper.invoke {
                ActivityStats(
                    section.title,
                    map,
                    settings
                )
            }
        }
    }
}
