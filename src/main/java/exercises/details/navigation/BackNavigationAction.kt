package exercises.details.navigation

import androidx.navigation.NavHostController

/** Back from an exercise's details (kind 8): pops the graph, or calls onBack when there is nothing to pop. */
class BackNavigationAction(
    private val navigator: NavHostController,
    private val onBack: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (!navigator.popBackStack()) {
            onBack()
        }
    }
}
