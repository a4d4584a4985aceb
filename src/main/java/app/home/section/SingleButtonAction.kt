/*
 * Card click handler. One or no button sends the first button's action to buttonLink with
 * singleAction and fallbackAction. Two or more pass multiClickArg to onMultiClick.
 * ThumbnailCardContent builds it when a card is expanded.
 */
package app.home.section

import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import androidx.compose.runtime.Composable

class SingleButtonAction(
    private val buttons: List<HomeSectionElements.HomeButton>,
    private val onMultiClick: (@Composable () -> Unit) -> Unit,
    private val multiClickArg: @Composable () -> Unit,
    private val singleAction: () -> Unit,
    private val fallbackAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (buttons.size <= 1) {
            // Zero buttons ends here with no call.
            buttons.firstOrNull()?.let { button ->
                buttonLink(button.action, singleAction, fallbackAction)
            }
        } else {
            onMultiClick(multiClickArg)
        }
    }
}
