package app.call

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.nav.ConversationFragmentArgs
import app.chat2.ChatAction
import app.chat2.ChatError
import app.chat2.ConversationManager
import app.chat3.ChatAuthRepository
import app.chat3.ConversationRepository
import app.core.repository.SettingsRepository
import app.core.storage.ChatPreferences
import app.result.SuccessResult
import com.zalnerix.common.entities.api.chat.auth.ChatAuth
import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodels.LoadState
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * The conversation screen's view model (ConversationFragment): one ConversationManager for the
 * conversation of the arguments, of which it is the delegate; the screen observes what comes out:
 * messagesFlow a loaded page (Conversation), typingFlow a message added in the chat, conversationsFlow
 * the sent message (the bottom bar resets), attachmentFlow the URL of a media file asked for,
 * pollFlow true when a message could not be sent, searchFlow true when the chat could not connect
 * (the retry dialog). unreadFlow and fileFlow carry an attachment's state and the conversation's
 * header when they change.
 */
class ConversationViewModel(
    context: Context,
    args: ConversationFragmentArgs,
    @JvmField val chatAuthRepository: ChatAuthRepository,
    @JvmField val conversationRepository: ConversationRepository,
    @JvmField val prefs: ChatPreferences,
    @JvmField val settings: SettingsRepository,
) : ViewModel(), ChatAction {
    @JvmField val conversationId: String = args.conversation.idConversation
    @JvmField val manager = ConversationManager(context, conversationId)
    @JvmField val state = State(settings.customAppRepository.getCustomColor())

    @JvmField val messagesFlow = MutableLiveData<Any?>()
    @JvmField val conversationsFlow = MutableLiveData<Any?>()
    @JvmField val typingFlow = MutableLiveData<Any?>()
    @JvmField val unreadFlow = MutableLiveData<Any?>()
    @JvmField val attachmentFlow = MutableLiveData<Any?>()
    @JvmField val fileFlow = MutableLiveData<Any?>()
    @JvmField val searchFlow = MutableLiveData<Any?>()
    @JvmField val pollFlow = MutableLiveData<Any?>()

    /** The text the bottom bar sends, set before sendMessage. */
    @JvmField var messageText: String? = null
    @JvmField val messageType = AtomicReference(ConversationActionType.TEXT_MESSAGE)
    /** The attachment the bottom bar holds; null for a text message. */
    @JvmField var attachment: Any? = null
    /** The media sid whose URL is asked for (sendFile). */
    @JvmField var fileName: String? = null
    @JvmField val loadState = AtomicReference(LoadState.NONE)

    /** The screen's binding flags: the centre's colour (settings' time zone and colour are the rows'). */
    class State(color: Int) {
        @JvmField val flags = AtomicInteger(color)
    }

    /** Asks the centre for the member's chat token and connects the chat with it; without a token the retry dialog shows. */
    suspend fun connectToChat() {
        val auth = withContext(Dispatchers.IO) { chatAuthRepository.getAuth() }
        if (auth is SuccessResult) {
            manager.connect((auth.data as ChatAuth).accessToken, this)
        } else {
            searchFlow.value = true
        }
    }

    suspend fun reconnect() = connectToChat()

    /** The first page of the conversation's messages. */
    suspend fun loadConversation(idConversation: String) = loadPage(idConversation, null, null)

    /** One page of the conversation's messages; a failed load shows the retry dialog. */
    suspend fun loadPage(idConversation: String, index: Int?, token: String?) {
        val result = withContext(Dispatchers.IO) { conversationRepository.getConversation(idConversation, index, token) }
        if (result is SuccessResult) {
            messagesFlow.value = result.data
        } else {
            searchFlow.value = true
        }
    }

    /** Chat notifications of this conversation may show again (it was opened from one). */
    suspend fun enableNotifications() {
        prefs.prefs.edit().putBoolean(prefs.canShowNotificationsKey, true).apply()
    }

    fun sendMessage() {
        manager.sendMessage(messageText)
    }

    /** Asks for the download URL of a media file of the conversation; it arrives in attachmentFlow. */
    fun sendFile(ssid: String) {
        fileName = ssid
        manager.fetchMediaUrls(ssid)
    }

    override fun onConnected() {
        when (loadState.getAndSet(LoadState.NONE)) {
            LoadState.SEND_MESSAGE -> sendMessage()
            LoadState.GET_FILE -> fileName?.let { manager.fetchMediaUrls(it) }
            else -> {}
        }
    }

    override fun onMessageAdded(message: Message) {
        typingFlow.postValue(message)
    }

    override fun onMessageSent() {
        messageText = null
        conversationsFlow.postValue(messageType.get())
    }

    override fun onMediaUrl(url: String?) {
        attachmentFlow.postValue(url)
    }

    override fun onError(error: ChatError) {
        if (error == ChatError.MESSAGE_SENT_ERROR) {
            pollFlow.postValue(true)
        } else {
            searchFlow.postValue(true)
        }
    }

    override fun onCleared() {
        manager.client?.shutdown()
        manager.client = null
    }
}
