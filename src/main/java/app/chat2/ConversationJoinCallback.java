/*
 * Handles the result of getting a conversation. On success it stores the conversation on the
 * manager, registers the manager's ChatMessageListener, sets the state to CONNECTED and calls
 * onConnected. On an error or a null result it sets the state to DISCONNECT and reports
 * CONVERSATION_ERROR. The delegate is read from the manager and skipped when null.
 */
package app.chat2;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Conversation;
import com.twilio.util.ErrorInfo;

import java.util.concurrent.atomic.AtomicReference;

public final class ConversationJoinCallback implements CallbackListener {
    public final ConversationManager manager;

    public ConversationJoinCallback(ConversationManager conversationManager) {
        this.manager = conversationManager;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        this.manager.state.set(ConversationState.DISCONNECT);
        ChatAction chatAction = this.manager.delegate;
        if (chatAction != null) {
            chatAction.onError(ChatError.CONVERSATION_ERROR);
        }
        // After reporting, the interface's default onError still runs with the same ErrorInfo.
        CallbackListener.super.onError(errorInfo);
    }

    @Override
    public final void onSuccess(Object obj) {
        Conversation conversation = (Conversation) obj;
        AtomicReference atomicReference;
        // The conversation is stored even when it is null, clearing any earlier one, so later
        // sendMessage and sendFile calls take their failure paths.
        this.manager.conversation = conversation;
        atomicReference = this.manager.state;
        if (conversation != null) {
            // The message listener is added before the state becomes CONNECTED and before
            // onConnected is called.
            conversation.addListener(this.manager.listener);
            atomicReference.set(ConversationState.CONNECTED);
            ChatAction chatAction = this.manager.delegate;
            if (chatAction != null) {
                chatAction.onConnected();
            }
            return;
        }
        atomicReference.set(ConversationState.DISCONNECT);
        ChatAction chatAction2 = this.manager.delegate;
        if (chatAction2 != null) {
            chatAction2.onError(ChatError.CONVERSATION_ERROR);
        }
    }
}
