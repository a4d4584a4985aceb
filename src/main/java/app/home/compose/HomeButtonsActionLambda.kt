/*
 * Builds the tap action for a home card, and the action depends on how many buttons the card has.
 * With zero or one button, the first button's action is handled at once. With more, a composable
 * that shows every button through HomeSectionContentLambda is handed to onItemClick. The same
 * callbacks and colours are passed into that list, so each item there can act again.
 */
package app.home.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

internal class HomeButtonsActionLambda(
    private val items: List<HomeSectionElements.HomeButton>,
    private val onItemClick: (content: (@Composable () -> Unit)?) -> Unit,
    private val onItemAction: (bundle: Bundle?) -> Unit,
    private val onRefresh: () -> Unit,
    private val backgroundColor: Long,
    private val contentColor: Long
) : () -> Unit {
    override fun invoke() {
        // A single button runs its action directly; several are shown as a list instead
        if (items.size <= 1) {
            // With an empty list, firstOrNull yields null and the tap does nothing.
            items.firstOrNull()?.let { button ->
                HandleHomeAction(button.action, onItemAction, onRefresh)
            }
        } else {
            // The content lambda is built now but only composed later, wherever onItemClick's
            // receiver places it.
            onItemClick {
                HomeSectionContentLambda(
                    items,
                    backgroundColor,
                    contentColor,
                    onItemClick,
                    onItemAction,
                    onRefresh
                )()
            }
        }
    }
}
