package app.chat

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The conversation list's work (MyChatFragment's bindChat, the list's search field): the member's
 * conversations from the chat gateway, and the name filter (FilterConversations) over them.
 */
fun ChatViewModel.loadConversations() {
    viewModelScope.launch {
        // The progress row only while nothing is shown yet; a reload keeps the list on screen.
        if (conversations.isEmpty()) {
            uiState.value = ChatUiState(0, conversations, true, false, false)
        }
        val result = conversationActiveRepository.getConversations()
        if (result is SuccessResult) {
            conversations = result.data
        }
        uiState.value = ChatUiState(0, conversations, false, conversations.isEmpty(), false)
    }
}

@Suppress("UNCHECKED_CAST")
fun ChatViewModel.searchConversations(query: String) {
    viewModelScope.launch {
        uiState.value = coroutineScope(FilterConversations(this@searchConversations, query, null) as suspend CoroutineScope.() -> ChatUiState)
    }
}

/** The centre's professional categories (those with staff), each the start of a new chat. */
fun ProfessionalCategoriesViewModel.loadCategories() {
    viewModelScope.launch {
        uiState.value = ProfessionalCategoriesUiState(true, ArrayList(categories), false, 0)
        val result = chatRepository.getProfessionalCategories()
        if (result is SuccessResult) {
            categories.clear()
            categories.addAll(result.data)
        }
        uiState.value = ProfessionalCategoriesUiState(false, ArrayList(categories), false, 0)
    }
}
