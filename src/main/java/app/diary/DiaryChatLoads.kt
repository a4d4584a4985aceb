package app.diary

import androidx.lifecycle.viewModelScope
import app.home.viewmodel.ConversationActiveViewModel
import kotlinx.coroutines.launch

/** The chat card's load: whether the member can chat goes to events (true shows the card's content). */
fun ConversationActiveViewModel.fetchConversationInformation() {
    viewModelScope.launch {
        events.j(conversationActiveRepository.hasActiveChat())
    }
}
