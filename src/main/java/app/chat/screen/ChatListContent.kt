/*
 * Builds the rows of a lazy list for one of two screens, picked by which public constructor made
 * the object. The conversation view emits a header, an optional loading row, and then, for each
 * date, a header row, that date's messages and a spacer. The chat list view emits a search row,
 * then a loading row, the conversations or an empty row, and finally a footer. Both constructors
 * pack their arguments into the same seven untyped fields, and invoke casts them back by variant,
 * so the same field holds a different type in each variant.
 */
package app.chat.screen

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.ChatBaseViewModel
import app.chat.ChatUiState as ChatListUiState
import app.chat.ChatViewModel as ChatListViewModel
import app.chat.ConversationActiveUiEvent
import app.chat.components.ChatListFooter
import app.chat.components.ChatMessageItem
import app.chat.components.ChatSearchItem
import app.chat.components.ConversationItem
import app.chat.components.ConversationListHeader
import app.chat.components.EmptyChatListItem
import app.chat.components.LoadingItem
import app.chat.components.MessageDateHeader
import app.chat.components.MessageGroupSpacer
import com.zalnerix.common.entities.uimodel.chat.Message

/**
 * Lazy list content shared by two screens: variant 0 lists the messages of a
 * conversation grouped by date, variant 1 lists the chat conversations.
 */
@Suppress("UNCHECKED_CAST")
class ChatListContent private constructor(
    private val variant: Int,
    private val dependency: Any,
    private val contextOrHolder: Any,
    private val stateHolder: State<*>,
    private val userId: Long,
    private val stateSource: Any,
    private val argument: Any,
) : (LazyListScope) -> Unit {

    /**
     * Variant 0 stores the list state in dependency, the view model in contextOrHolder, the
     * messages map in stateSource and the message user id string in argument.
     */
    constructor(
        listState: LazyListState,
        viewModel: ChatBaseViewModel,
        uiState: State<ConversationActiveUiEvent>,
        userId: Long,
        messagesByDate: State<Map<String, List<Message>>>,
        argument: String,
    ) : this(0, listState, viewModel, uiState, userId, messagesByDate, argument)

    /**
     * Variant 1 stores the context in dependency, the search text in contextOrHolder, the view
     * model in stateSource and the click callback in argument. invoke takes this branch for any
     * variant other than 0.
     */
    constructor(
        context: Context,
        searchState: MutableState<String>,
        viewModel: ChatListViewModel,
        uiState: State<ChatListUiState>,
        userId: Long,
        onConversationClick: Function1<*, Unit>,
    ) : this(1, context, searchState, uiState, userId, viewModel, onConversationClick)

    override fun invoke(lazy: LazyListScope) {
        when (variant) {
            0 -> {
                val listState = dependency as LazyListState
                val viewModel = contextOrHolder as ChatBaseViewModel
                lazy.item { ConversationListHeader(listState, viewModel) }
                // The loading row is added before the messages, not in place of them, so messages
                // already in the map still show under it.
                if ((stateHolder.value as ConversationActiveUiEvent).loading) {
                    lazy.item { LoadingItem(userId) }
                }

                val messagesByDate = (stateSource as State<Map<String, List<Message>>>).value
                val messageUserId = argument as String
                // Example: two dates with three messages each give 1 header + 2 × (1 + 3 + 1) = 11
                // rows, plus one more while loading. Compose requires keys to be unique across the
                // whole list, so no date string may equal a message id, and no id may repeat
                // across dates.
                for (entry in messagesByDate.entries) {
                    lazy.item(key = entry.key) { MessageDateHeader(entry.key) }
                    val dateItems = entry.value
                    lazy.items(dateItems, key = { it.idMessage }) { message ->
                        ChatMessageItem(message, messageUserId, entry, viewModel, userId)
                    }
                    lazy.item { MessageGroupSpacer() }
                }
            }
            else -> {
                val context = dependency as Context
                val searchState = contextOrHolder as MutableState<String>
                val viewModel = stateSource as ChatListViewModel
                val uiState = stateHolder as State<ChatListUiState>
                lazy.item { ChatSearchItem(searchState, viewModel) }
                // Loading takes priority over data: while loading, neither the conversations nor
                // the empty row are shown, even if the list already holds items. Example: when not
                // loading, four conversations give search + 4 + footer = 6 rows.
                if (uiState.value.loading) {
                    lazy.item { LoadingItem(userId) }
                } else if (uiState.value.conversationList.isNotEmpty()) {
                    // The broadcast is sent each time this builder runs with a non-empty list, not
                    // once per change to the list.
                    context.sendBroadcast(Intent("com.Zaltalin.TgApp.UPDATE_CHAT_BADGE"))
                    val conversations = uiState.value.conversationList
                    val onConversationClick = argument as Function1<*, Unit>
                    lazy.items(
                        conversations,
                        key = { it.idConversation },
                        contentType = { "conversation" },
                    ) { conversation ->
                        ConversationItem(conversation, viewModel, onConversationClick)
                    }
                } else {
                    lazy.item { EmptyChatListItem(uiState) }
                }
                lazy.item { ChatListFooter() }
            }
        }
    }
}
