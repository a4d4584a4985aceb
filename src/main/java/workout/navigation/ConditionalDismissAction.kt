/*
 * Pops the back stack and calls onDismiss with null only when there was nothing to pop.
 */
package workout.navigation

import androidx.navigation.NavHostController

class ConditionalDismissAction(
    private val navigator: NavHostController,
    private val onDismiss: (Any?) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        if (!navigator.popBackStack()) {
            onDismiss(null)
        }
    }
}
