package app.navigation3

import app.navigation2.ComposeNavController

/** A destination's own action (RouteContent 2, 3, 5): it goes up from the destination. */
class ScreenAction(private val navigator: ComposeNavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}
