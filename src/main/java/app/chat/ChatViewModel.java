/*
 * ViewModel for the conversation list that holds the chat preferences, the active-conversation
 * repository, the full list of conversations and a MutableStateFlow of ChatUiState.
 * FilterConversations reads the conversations field as the source for every search.
 */
package app.chat;

import app.core.repository.ConversationActiveRepository;
import app.core.repository.SettingsRepository;
import app.core.storage.ChatPreferences;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class ChatViewModel extends ChatBaseViewModelWithSettings {

    /**
     * Starts as the empty list; FilterConversations reads whatever list is here when it runs.
     */
    public List conversations;

    public final ChatPreferences chatPreferences;

    public final ConversationActiveRepository conversationActiveRepository;

    public final MutableStateFlow<ChatUiState> uiState;

    public ChatViewModel(SettingsRepository settingsRepository, ChatPreferences chatPreferences, ConversationActiveRepository conversationActiveRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(chatPreferences, "chatPreferences");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        this.chatPreferences = chatPreferences;
        this.conversationActiveRepository = conversationActiveRepository;
        // Mask 15 sets every field to its default: not loading, empty list, both empty flags
        // false.
        this.uiState = StateFlowKt.MutableStateFlow(new ChatUiState(15, null, false, false, false));
        this.conversations = EmptyList.INSTANCE;
    }
}
