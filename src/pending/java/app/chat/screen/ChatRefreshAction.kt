/*
 * A no-argument callback that resets the repository's shared state holder to null each time it is
 * called.
 */
package app.chat.screen

import app.call.ChatRepository

class ChatRefreshAction(private val repository: ChatRepository, private val kind: Int) : () -> Unit {

    override operator fun invoke() {
        repository.stateHolder.set(null)
    }
}
