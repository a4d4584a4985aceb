/*
 * Sends the message through conversationActiveRepository and publishes the returned result as
 * singleEvent.
 */
package app.home3

import com.zalnerix.common.entities.uimodel.notifications.NewMessage

suspend fun HomeViewModel.sendMessageLambda(message: NewMessage) {
    val result = conversationActiveRepository.sendMessage(message = message)
    singleEvent.value = result
}
