/*
 * Click handler for a button list. With at most one button, it passes the first button's action to
 * buttonLink with singleAction and fallbackAction. With two or more, it hands multiClickArg to
 * onMultiClick.
 */
package app.home.section

import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import androidx.compose.runtime.Composable

class ButtonListCallback(
    private val buttons: ArrayList<HomeSectionElements.HomeButton>,
    private val onMultiClick: (@Composable () -> Unit) -> Unit,
    private val multiClickArg: @Composable () -> Unit,
    private val singleAction: () -> Unit,
    private val fallbackAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (buttons.size <= 1) {
            // An empty list makes no call at all.
            buttons.firstOrNull()?.let { button ->
                buttonLink(button.action, singleAction, fallbackAction)
            }
        } else {
            onMultiClick(multiClickArg)
        }
    }
}
