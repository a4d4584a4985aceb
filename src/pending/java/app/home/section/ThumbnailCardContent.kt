/*
 * Composable that draws a thumbnail card through actionCard with its title, subtitle and url. When
 * expanded, the card's action is a SingleButtonAction built from items and the callbacks. When
 * collapsed, it has no action.
 */
package app.home.section

import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import androidx.compose.runtime.Composable

class ThumbnailCardContent(
    private val thumbnail: HomeSectionElements,
    private val expanded: Boolean,
    private val items: ArrayList<HomeSectionElements.HomeButton>,
    private val onItemClick: (@Composable () -> Unit) -> Unit,
    private val onItemsAction: @Composable () -> Unit,
    private val onCardClick: () -> Unit,
    private val onFooterClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Throws ClassCastException for any other HomeSectionElements type.
        val card = thumbnail as HomeSectionElements.HomeThumbnail
        val cardTitle = card.cardTitle
        val cardSubtitle = card.cardSubtitle
        val url = card.url
        // Expanded with zero items gives false here, yet an action is still built.
        val showItems = expanded && items.isNotEmpty()
        val action = if (expanded) {
            SingleButtonAction(
                buttons = items,
                onMultiClick = onItemClick,
                multiClickArg = onItemsAction,
                singleAction = onCardClick,
                fallbackAction = onFooterClick,
            )
        } else {
            null
        }
        actionCard(cardTitle, cardSubtitle, url, action, showItems)
    }
}
