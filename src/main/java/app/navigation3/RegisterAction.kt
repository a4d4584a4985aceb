package app.navigation3

import app.navigation2.ComposeNavController

/** The sign-up form's action (RouteContent 7): once sent, the form goes up to where the sign-up started. */
class RegisterAction(private val navigator: ComposeNavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}
