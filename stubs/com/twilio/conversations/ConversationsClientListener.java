// Stand-in for com.twilio.conversations.ConversationsClientListener (Twilio Conversations SDK, not served by any registry): client-wide chat events.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

public interface ConversationsClientListener {
    default void onConversationAdded(Conversation conversation) {
    }

    default void onConversationUpdated(Conversation conversation, Conversation.UpdateReason reason) {
    }

    default void onConversationDeleted(Conversation conversation) {
    }

    default void onConversationSynchronizationChange(Conversation conversation) {
    }

    default void onError(ErrorInfo errorInfo) {
    }

    /** COMPLETED once the client can be used: then getConversation may be called. */
    default void onClientSynchronization(ConversationsClient.SynchronizationStatus status) {
    }

    default void onConnectionStateChange(ConversationsClient.ConnectionState state) {
    }

    default void onTokenExpired() {
    }

    default void onTokenAboutToExpire() {
    }
}
