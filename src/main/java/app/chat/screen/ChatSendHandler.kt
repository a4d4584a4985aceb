/*
 * Handles a (description, message) pair: it shows a short toast if the message is null or blank,
 * and otherwise hands both strings on as a ChatMessage.
 */
package app.chat.screen

import android.content.Context
import android.widget.Toast
import app.call.ChatViewModel
import app.chat.ChatMessage

class ChatSendHandler(
    private val viewModel: ChatViewModel,
    private val context: Context,
    private val onResult: (ChatMessage) -> Unit,
    private val caseId: Int
) : Function1<Pair<String, String?>, Unit> {
    override fun invoke(chatSession: Pair<String, String?>) {
        val (description, message) = chatSession

        // The selected file is cleared before the check, so it is dropped even when the message is
        // rejected.
        viewModel.selectedFile.value = null
        if (message.isNullOrBlank()) {
            Toast.makeText(context, 2131952892, Toast.LENGTH_SHORT).show()
        } else {
            onResult(ChatMessage(description, message))
        }
    }
}
