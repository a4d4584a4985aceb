package app.chat2;

import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ConversationsClientListener;

/**
 * Client events of a ConversationManager: once the client is synchronized it asks for the
 * manager's conversation, whose result ConversationJoinCallback handles; a failed synchronization
 * marks the manager disconnected and reports LOGIN_ERROR.
 */
public final class ClientEventListener implements ConversationsClientListener {
    public final ConversationManager manager;

    public ClientEventListener(ConversationManager conversationManager) {
        this.manager = conversationManager;
    }

    @Override
    public final void onClientSynchronization(ConversationsClient.SynchronizationStatus status) {
        ConversationsClient client = this.manager.client;
        if (status == ConversationsClient.SynchronizationStatus.COMPLETED && client != null) {
            client.getConversation(this.manager.conversationId, new ConversationJoinCallback(this.manager));
        } else if (status == ConversationsClient.SynchronizationStatus.FAILED) {
            this.manager.state.set(ConversationState.DISCONNECT);
            ChatAction chatAction = this.manager.delegate;
            if (chatAction != null) {
                chatAction.onError(ChatError.LOGIN_ERROR);
            }
        }
    }
}
