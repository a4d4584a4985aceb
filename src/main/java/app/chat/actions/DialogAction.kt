package app.chat.actions

import androidx.fragment.app.Fragment
import app.dialogs.DismissCallback

/**
 * Runs after a one-button dialog of the screen target was dismissed. kind 0 (the conversation's
 * chat error dialog): the conversation cannot go on, so the screen is left.
 */
class DialogAction(val kind: Int, val target: Any) : DismissCallback {

    override fun onDismiss() {
        (target as Fragment).activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
