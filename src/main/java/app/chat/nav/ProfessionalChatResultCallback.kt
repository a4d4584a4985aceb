/*
 * Reacts to the result of trying to open a chat with a professional, given as a pair of a
 * connected flag and the conversation that was found. When the result is connected and carries a
 * conversation, it clears connectToChat, navigates to the conversation screen if the current
 * destination allows it, and finishes the host activity. With no conversation, kind 0 tries to
 * fetch the professional again using the fragment's level and type, while other kinds show the
 * error dialog. A false flag shows the error dialog for every kind.
 */
package app.chat.nav

import androidx.lifecycle.viewModelScope
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import kotlinx.coroutines.launch

class ProfessionalChatResultCallback(
    val fragment: ProfessionalForNewChatFragment,
    val kind: Int
) : (Pair<Boolean, ConversationActive?>) -> Unit {

    override fun invoke(s: Pair<Boolean, ConversationActive?>) {
        handleResult(s)
    }

    fun handleResult(j: Pair<Boolean, ConversationActive?>) {
        val connected = j.first
        val active = j.second
        when (kind) {
            0 -> {
                if (connected) {
                    active?.let {
                        val navController = fragment.rootView
                        // Cleared before the conversation is placed in the navigation arguments.
                        it.connectToChat = false
                        val directions = ActionToConversationActivity(it)
                        // Navigate only when the current destination offers this action
                        if (navController.currentDestination?.getAction(2131361958) != null) {
                            navController.navigate(directions)
                        }
                        // Runs whether or not the navigation above happened.
                        fragment.activity?.finish()
                    } ?: run {
                        // Both level and type must be present; if either is null, the error dialog
                        // is shown instead of a fetch.
                        fragment.level?.toInt()?.let {
                            fragment.type?.toInt()?.let { type ->
                                val viewModel = fragment.viewModel
                                viewModel.viewModelScope.launch { viewModel.fetchProfessional(it, type) }
                            } ?: fragment.showErrorDialog()
                        } ?: fragment.showErrorDialog()
                    }
                } else {
                    fragment.showErrorDialog()
                }
            }
            else -> {
                if (connected) {
                    active?.let {
                        val navController = fragment.rootView
                        it.connectToChat = false
                        val directions = ActionToConversationActivity(it)
                        // Navigate only when the current destination offers this action
                        if (navController.currentDestination?.getAction(2131361958) != null) {
                            navController.navigate(directions)
                        }
                        fragment.activity?.finish()
                    } ?: fragment.showErrorDialog()
                } else {
                    fragment.showErrorDialog()
                }
            }
        }
    }
}
