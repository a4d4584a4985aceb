/*
 * Receives the result of the client creation that ConversationManager.connect starts. On success
 * it stores the client on the manager and attaches the manager's shared client event listener,
 * leaving the state as CONNECTING. On an error, or on a null client, it sets the state back to
 * DISCONNECT and reports LOGIN_ERROR.
 */
package app.chat2;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ConversationsClient;
import com.twilio.util.ErrorInfo;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientCreateCallback implements CallbackListener {
    public final ConversationManager manager;
    /**
     * This is the ChatAction given to connect, captured here, so login errors go to it even if
     * manager.delegate changes later; it is called without a null check.
     */
    public final ChatAction delegate;

    public ClientCreateCallback(ConversationManager conversationManager, ChatAction chatAction) {
        this.manager = conversationManager;
        this.delegate = chatAction;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        AtomicReference atomicReference;
        atomicReference = this.manager.state;
        atomicReference.set(ConversationState.DISCONNECT);
        this.delegate.onError(ChatError.LOGIN_ERROR);
    }

    @Override
    public final void onSuccess(Object obj) {
        ConversationsClient conversationsClient = (ConversationsClient) obj;
        AtomicReference atomicReference;
        Unit unit;
        ClientEventListener clientEventListener;
        ConversationManager conversationManager = this.manager;
        // A null client is handled exactly like onError.
        if (conversationsClient != null) {
            conversationManager.client = conversationsClient;
            clientEventListener = conversationManager.clientListener;
            // The client is stored on the manager before the listener is attached.
            conversationsClient.addListener(clientEventListener);
            // The Unit value only marks that the success branch ran; null sends control to the
            // failure branch below.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            atomicReference = this.manager.state;
            atomicReference.set(ConversationState.DISCONNECT);
            this.delegate.onError(ChatError.LOGIN_ERROR);
        }
    }
}
