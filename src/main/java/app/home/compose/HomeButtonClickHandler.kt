/*
 * Handles a tap on a home button chosen by index: it first passes null to onClick, then runs that
 * button's action through HandleHomeAction with the navigate and dismiss callbacks.
 */
package app.home.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

internal class HomeButtonClickHandler(
    private val buttons: List<HomeSectionElements.HomeButton>,
    private val onClick: (content: (@Composable () -> Unit)?) -> Unit,
    private val onNavigate: (bundle: Bundle?) -> Unit,
    private val onDismiss: () -> Unit
) : Function1<Int, kotlin.Unit> {
    override fun invoke(buttonIndex: Int) {
        // An index outside the buttons list throws IndexOutOfBoundsException before any callback
        // runs.
        val button = buttons[buttonIndex]
        onClick(null)
        HandleHomeAction(button.action, onNavigate, onDismiss)
    }
}
