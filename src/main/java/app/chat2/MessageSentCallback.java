/*
 * Reports the result of a text send started by sendMessage. A returned message with a delegate
 * present gives onMessageSent; anything else gives MESSAGE_SENT_ERROR. Unlike the build failures
 * in sendMessage, nothing here changes the manager's state.
 */
package app.chat2;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Message;
import com.twilio.util.ErrorInfo;

import kotlin.Unit;

public final class MessageSentCallback implements CallbackListener {
    public final ConversationManager manager;

    public MessageSentCallback(ConversationManager conversationManager) {
        this.manager = conversationManager;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ChatAction chatAction = this.manager.delegate;
        if (chatAction != null) {
            chatAction.onError(ChatError.MESSAGE_SENT_ERROR);
        }
        // The interface's default onError runs after the delegate is told.
        CallbackListener.super.onError(errorInfo);
    }

    @Override
    public final void onSuccess(Object obj) {
        Message message = (Message) obj;
        Unit unit;
        ConversationManager conversationManager = this.manager;
        // A null message skips straight to the error report.
        if (message != null) {
            ChatAction chatAction = conversationManager.delegate;
            if (chatAction != null) {
                chatAction.onMessageSent();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // Null here means there was no delegate, so the check below also finds none.
            if (unit != null) {
                return;
            }
        }
        ChatAction chatAction2 = conversationManager.delegate;
        if (chatAction2 != null) {
            chatAction2.onError(ChatError.MESSAGE_SENT_ERROR);
        }
    }
}
