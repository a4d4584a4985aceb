package app.chat.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.ChatBaseViewModel
import app.chat.ChatUiState
import app.chat.ChatViewModel
import app.chat.searchConversations
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.Message

/** The rows of the chat lists (ChatListContent): the conversation list and a conversation's messages. */

/** The search field above the conversation list: each change filters the list by name. */
@Composable
fun ChatSearchItem(searchState: MutableState<String>, viewModel: ChatViewModel) {
    TextField(
        value = searchState.value,
        onValueChange = {
            searchState.value = it
            viewModel.searchConversations(it)
        },
        placeholder = { Text(stringResource(R.string.chat_search_hint)) },
        modifier = Modifier.fillMaxWidth(),
    )
}

/** One conversation: the other person's name and the last message; a tap opens it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConversationItem(
    conversation: ConversationActive,
    viewModel: ChatViewModel,
    onConversationClick: Function1<*, Unit>,
) {
    Column(
        Modifier.fillMaxWidth()
            .clickable { (onConversationClick as (ConversationActive) -> Unit)(conversation) }
            .padding(16.dp)
    ) {
        Text(conversation.name)
        Text(conversation.lastMessage)
    }
}

/** No conversation yet, or none matching the search. */
@Composable
fun EmptyChatListItem(uiState: State<ChatUiState>) {
    Text(
        stringResource(if (uiState.value.filterEmpty) R.string.chat_search_empty else R.string.chat_list_empty),
        Modifier.padding(16.dp),
    )
}

@Composable
fun ChatListFooter() {
    Spacer(Modifier.height(16.dp))
}

/** The progress row; color is the packed value of the centre's colour. */
@Composable
fun LoadingItem(color: Long) {
    CircularProgressIndicator(Modifier.padding(16.dp), color = Color(color.toULong()))
}

@Composable
fun ConversationListHeader(listState: LazyListState, viewModel: ChatBaseViewModel) {
    Spacer(Modifier.height(8.dp))
}

@Composable
fun MessageDateHeader(date: String) {
    Text(date, Modifier.padding(8.dp))
}

/** A message of the conversation; entry is its date group. */
@Composable
fun ChatMessageItem(
    message: Message,
    messageUserId: String,
    entry: Map.Entry<String, List<Message>>,
    viewModel: ChatBaseViewModel,
    color: Long,
) {
    Text(message.message, Modifier.padding(8.dp))
}

@Composable
fun MessageGroupSpacer() {
    Spacer(Modifier.height(8.dp))
}
