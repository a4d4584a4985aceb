/*
 * Click action that passes the id of a message's first media item to the view model's
 * onSearchChanged. A message without media does nothing.
 */
package app.chat.screen

import app.chat.ChatBaseViewModel
import com.zalnerix.common.entities.uimodel.chat.Message

class MediaSelectAction(
    private val message: Message,
    private val viewModel: ChatBaseViewModel,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        message.media.firstOrNull()?.let {
            viewModel.onSearchChanged(it.id)
        }
    }
}
