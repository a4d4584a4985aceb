package app.rewards.nav

import androidx.navigation.NavController as J_2

class GuardedInvoker(
    private val condition: J_2,
    private val action: () -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Returns without running the action whenever condition.popBackStack() is true.
        if (condition.popBackStack()) return

        action()
    }
}
