// Stand-in for com.twilio.conversations.ConversationsClient (Twilio Conversations SDK, not served by any registry): a chat client talking to the stand-in server's chat endpoints.
package com.twilio.conversations;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConversationsClient {
    final ChatHttp http;
    private final String myIdentity;
    private final List<ConversationsClientListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Conversation> opened = new CopyOnWriteArrayList<>();

    private ConversationsClient(ChatHttp http, String myIdentity) {
        this.http = http;
        this.myIdentity = myIdentity;
    }

    /**
     * Checks the token with the server (GET chat/me) and hands over the client; its listeners then
     * hear that the client is synchronized.
     */
    public static void create(Context context, String token, Properties properties, CallbackListener<ConversationsClient> listener) {
        ChatHttp http = new ChatHttp(context, token);
        http.async(() -> new ConversationsClient(http, new JSONObject(http.request("GET", "chat/me", null, null)).optString("identity")),
                new CallbackListener<ConversationsClient>() {
                    @Override
                    public void onSuccess(ConversationsClient client) {
                        listener.onSuccess(client);
                        // The two events go out together in one post after the caller's onSuccess,
                        // so a listener added there still hears them; the SDK instead reports
                        // synchronization in stages as it progresses, and STARTED and
                        // CONVERSATIONS_COMPLETED are never sent here.
                        client.http.main.post(() -> {
                            for (ConversationsClientListener l : client.listeners) {
                                l.onConnectionStateChange(ConnectionState.CONNECTED);
                                l.onClientSynchronization(SynchronizationStatus.COMPLETED);
                            }
                        });
                    }

                    @Override
                    public void onError(com.twilio.util.ErrorInfo errorInfo) {
                        http.executor.shutdownNow();
                        listener.onError(errorInfo);
                    }
                });
    }

    public String getMyIdentity() {
        return myIdentity;
    }

    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with this sid (GET chat/conversations/{sid}). */
    public void getConversation(String sid, CallbackListener<Conversation> listener) {
        http.async(() -> {
            Conversation conversation = new Conversation(this, new JSONObject(http.request("GET", "chat/conversations/" + ChatHttp.encode(sid), null, null)));
            opened.add(conversation);
            return conversation;
        }, listener);
    }

    /** Download URLs for media sids (GET chat/media?sids=a,b), by sid. */
    public void getTemporaryContentUrlsForMediaSids(List<String> mediaSids, CallbackListener<Map<String, String>> listener) {
        http.async(() -> {
            JSONObject json = new JSONObject(http.request("GET", "chat/media?sids=" + ChatHttp.encode(String.join(",", mediaSids)), null, null));
            Map<String, String> urls = new HashMap<>();
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String sid = it.next();
                urls.put(sid, json.optString(sid));
            }
            return urls;
        }, listener);
    }

    /** Stops the polling of every conversation and the client's thread. */
    public void shutdown() {
        for (Conversation conversation : opened) {
            conversation.stopPolling();
        }
        http.executor.shutdownNow();
        listeners.clear();
    }

    public enum SynchronizationStatus {
        STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED
    }

    public enum ConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DENIED, ERROR, FATAL_ERROR
    }

    public static final class Properties {
        private Properties() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }
}
