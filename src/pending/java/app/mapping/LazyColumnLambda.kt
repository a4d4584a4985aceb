/*
 * Fills a LazyListScope in a fixed order. First comes a header item built from the first eight
 * constructor values, then a section item showing sectionTitle, then at most one page item chosen
 * from tabState. Every item wraps its composable in ComponentStyle with true and a fixed number
 * that differs per item. The three page callbacks go to ComposeContentLambda for index 0, and the
 * six item callbacks go to CardContent for index 1.
 */
package app.mapping

import V.a1_2
import V.i0_2
import androidx.compose.foundation.lazy.LazyListScope
import app.compose.ComponentStyle
import app.home.ui.ComposeContentLambda
import app.ui.CardContent
import app.ui.config.ListItemContent

class LazyColumnLambda(
    private val showHeader: Boolean,
    private val backgroundColor: Long,
    private val textColor: Long,
    private val subtitle: String,
    private val onHeaderClick: () -> Unit,
    private val onHeaderAction: () -> Unit,
    private val onTabSelect: () -> Unit,
    private val onTabChange: () -> Unit,
    private val sectionTitle: String,
    private val tabState: i0_2,
    private val onPageOne: (Any?) -> Unit,
    private val onPageTwo: (Any?) -> Unit,
    private val onFooterClick: () -> Unit,
    private val onItemOne: (Any?) -> Unit,
    private val onItemTwo: (Any?) -> Unit,
    private val onItemThree: (Any?) -> Unit,
    private val onItemFour: (Any?) -> Unit,
    private val onItemFive: (Any?) -> Unit,
    private val onItemSix: (Any?) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Header values are handed to LazyItemLambda by position, so reordering them here changes
        // which color, title or callback the header uses.
        val headerComposable = LazyItemLambda(
            showHeader, backgroundColor, textColor, subtitle,
            onHeaderClick, onHeaderAction, onTabSelect, onTabChange
        )

        scope.item(
            content = ComponentStyle(headerComposable, true, 322078243)
        )

        val sectionComposable = ListItemContent(sectionTitle, 9)
        scope.item(
            content = ComponentStyle(sectionComposable, true, -934399476)
        )

        // The index comes from f() on tabState cast to a1_2. Any value other than 0 or 1 adds no
        // page, leaving only the header and section items.
        when ((tabState as a1_2).f()) {
            0 -> {
                val pageOne = ComposeContentLambda(
                    onPageOne, onPageTwo, onFooterClick, 14
                )
                scope.item(
                    content = ComponentStyle(pageOne, true, -861169877)
                )
            }

            1 -> {
                val pageTwo = CardContent(
                    onItemOne, onItemTwo, onItemThree, onItemFour, onItemFive, onItemSix
                )
                scope.item(
                    content = ComponentStyle(pageTwo, true, -715879262)
                )
            }
        }
    }
}
