/*
 * Lays out a tab row inside a placement scope in three passes: first the pre-measured items, then
 * the divider slot, then the indicator slot. Divider and indicator content are subcomposed here
 * through measureScope, keyed by X3_2.Divider and X3_2.Indicator, so they are measured during
 * placement. Because the indicators are placed last, they draw above the items and the divider.
 */
package app.common.repository

import M.X3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Lambda

/** Places the row items, then the divider and the indicator slots. */
class SeriesListDrawer(
    placeables: ArrayList<Placeable>,
    private val measureScope: SubcomposeMeasureScope,
    private val divider: @Composable () -> Unit,
    private val tabWidth: Int,
    private val constraints: Constraints,
    private val tabRowHeight: Int,
    private val indicator: @Composable (List<Any?>) -> Unit,
    tabPositions: ArrayList<Any?>,
    private val tabRowWidth: Int,
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {

    private val placeables: List<Placeable> = placeables
    private val tabPositions: List<Any?> = tabPositions

    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            for (i in 0 until placeables.size) {
                // Items use a fixed stride: with tabWidth 120, item 2 sits at x 240 whatever its
                // own width.
                placeables[i].placeRelative(tabWidth * i, 0)
            }
            val dividers = measureScope.subcompose(X3_2.Divider, divider)
            for (i in 0 until dividers.size) {
                // Dropping minHeight lets a divider be shorter than the row, while the width
                // limits stay as given.
                val placeable = dividers[i].measure(constraints.copy(minHeight = 0))
                // Dividers are bottom-aligned: a row height of 48 and a divider height of 1 give y
                // 47.
                placeable.placeRelative(0, tabRowHeight - placeable.height)
            }
            val indicators = measureScope.subcompose(X3_2.Indicator) { indicator(tabPositions) }
            for (i in 0 until indicators.size) {
                // This check runs only when the indicator slot emits something, and a negative
                // size throws IllegalArgumentException.
                require(tabRowWidth >= 0 && tabRowHeight >= 0) {
                    "width($tabRowWidth) and height($tabRowHeight) must be >= 0"
                }
                // Min and max are equal, so each indicator is forced to exactly the row's size and
                // placed at the origin.
                indicators[i].measure(Constraints(tabRowWidth, tabRowWidth, tabRowHeight, tabRowHeight)).placeRelative(0, 0)
            }
        }
    }
}
