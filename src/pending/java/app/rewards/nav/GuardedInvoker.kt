package app.rewards.nav

import H2.J_2

class GuardedInvoker(
    private val condition: J_2,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Returns without running the action whenever condition.n() is true.
        if (condition.n()) return

        action()
    }
}
