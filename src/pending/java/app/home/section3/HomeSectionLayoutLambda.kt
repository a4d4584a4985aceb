/*
 * Composable lambda object that captures every argument HomeSectionList takes when it is built and
 * forwards them unchanged each time it is invoked. Nothing is computed or cached here, so the
 * maps, list and callbacks shown are always the ones given to the constructor, and different
 * content needs a new instance.
 */
package app.home.section3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

internal class HomeSectionLayoutLambda(
    private val modifier: Modifier,
    private val isHeaderVisible: Boolean,
    private val isCompact: Boolean,
    private val map: Map<HomeSectionDataType, Any?>,
    private val otherMap: Map<HomeSectionDataType, Any?>,
    private val tint: Long,
    private val onAction: () -> Unit,
    private val onFirst: (HomeSectionDataType?) -> Unit,
    private val onSecond: (HomeSectionLabel?) -> Unit,
    private val list: List<HomeSectionElements.HomeDataSection>,
    private val settings: RegionalConfigurationDataSettings
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are positional, so their order must match HomeSectionList's parameters.
        HomeSectionList(
            modifier,
            isHeaderVisible, isCompact, map, otherMap, tint,
            onAction, onFirst, onSecond, list, settings
        )
    }
}
