package app.core.login.listener

import androidx.lifecycle.Observer
import app.dialogs.ActionCallback

/**
 * The button and close action of the reset-password screen's "e-mail sent" result, handed the
 * result observer and the result it showed. The result screen closes itself; the member stays on
 * the reset screen, from which the back arrow leads to the login.
 */
class ResultAction(
    private val observer: Observer<Pair<String, Boolean>>,
    private val result: Pair<String, Boolean>
) : ActionCallback {
    override fun onAction() = Unit
}
