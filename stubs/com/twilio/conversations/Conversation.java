// Stand-in for com.twilio.conversations.Conversation (Twilio Conversations SDK, not served by any registry): sends to and polls one conversation on the stand-in server.
package com.twilio.conversations;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * New messages (the sender's own included, as in the real SDK) reach the listeners through
 * onMessageAdded: while a listener is attached the conversation polls
 * GET chat/conversations/{sid}/messages?after={last index} every standin.chat.pollMs ms (1000).
 */
public final class Conversation {
    private final ConversationsClient client;
    private final String sid;
    private final String friendlyName;
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    private volatile long lastIndex;
    private ScheduledFuture<?> polling;

    Conversation(ConversationsClient client, JSONObject json) {
        this.client = client;
        this.sid = json.optString("sid");
        this.friendlyName = json.optString("friendlyName");
        this.lastIndex = json.optLong("lastMessageIndex", -1);
    }

    public String getSid() {
        return sid;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public synchronized void addListener(ConversationListener listener) {
        listeners.add(listener);
        if (polling == null) {
            long period = Long.getLong("standin.chat.pollMs", 1000L);
            polling = client.http.executor.scheduleWithFixedDelay(this::poll, 0, period, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void removeListener(ConversationListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            stopPolling();
        }
    }

    synchronized void stopPolling() {
        if (polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    private void poll() {
        try {
            JSONObject json = new JSONObject(client.http.request("GET", "chat/conversations/" + ChatHttp.encode(sid) + "/messages?after=" + lastIndex, null, null));
            JSONArray messages = json.optJSONArray("messages");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                Message message = new Message(messages.getJSONObject(i));
                if (message.getMessageIndex() <= lastIndex) {
                    continue;
                }
                lastIndex = message.getMessageIndex();
                // Only onMessageAdded is ever called here; the Twilio SDK also reports updated and
                // deleted messages, participants, typing and synchronization to these listeners,
                // but none of those events fire in this stub.
                client.http.main.post(() -> {
                    for (ConversationListener listener : listeners) {
                        listener.onMessageAdded(message);
                    }
                });
            }
        } catch (Exception e) {
            // The next poll tries again.
        }
    }

    public MessageBuilder prepareMessage() {
        return new MessageBuilder();
    }

    public enum UpdateReason {
        STATUS, LAST_MESSAGE, UNREAD_MESSAGES_COUNT, ATTRIBUTES, FRIENDLY_NAME
    }

    /** A text message (POST chat/conversations/{sid}/messages) or one file (POST .../media). */
    public final class MessageBuilder {
        private String body;
        private InputStream media;
        private String contentType;
        private String filename;
        private MediaUploadListener uploadListener;

        public MessageBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public MessageBuilder addMedia(InputStream inputStream, String contentType, String filename, MediaUploadListener listener) {
            this.media = inputStream;
            this.contentType = contentType;
            this.filename = filename;
            this.uploadListener = listener;
            return this;
        }

        public CancellationToken buildAndSend(CallbackListener<Message> listener) {
            final boolean[] cancelled = {false};
            ChatHttp http = client.http;
            String path = "chat/conversations/" + ChatHttp.encode(sid);
            http.async(() -> {
                if (media == null) {
                    String json = new JSONObject().put("body", body == null ? "" : body).toString();
                    return new Message(new JSONObject(http.request("POST", path + "/messages", "application/json", json.getBytes("UTF-8"))));
                }
                MediaUploadListener upload = uploadListener;
                if (upload != null) {
                    http.main.post(upload::onStarted);
                }
                byte[] bytes = ChatHttp.readAll(media);
                if (upload != null) {
                    // Progress is reported once, with the full size, before the file is sent; the
                    // Twilio SDK reports it as the upload goes on.
                    http.main.post(() -> upload.onProgress(bytes.length));
                }
                String query = "?filename=" + ChatHttp.encode(filename == null ? "" : filename) + (body == null ? "" : "&body=" + ChatHttp.encode(body));
                Message message;
                try {
                    message = new Message(new JSONObject(http.request("POST", path + "/media" + query, contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType, bytes)));
                } catch (ChatHttp.Failure f) {
                    if (upload != null) {
                        http.main.post(() -> upload.onFailed(f.info));
                    }
                    throw f;
                }
                if (upload != null && !message.getAttachedMedia().isEmpty()) {
                    String mediaSid = message.getAttachedMedia().get(0).getSid();
                    http.main.post(() -> upload.onCompleted(mediaSid));
                }
                return message;
            }, new CallbackListener<Message>() {
                @Override
                public void onSuccess(Message result) {
                    if (!cancelled[0]) {
                        listener.onSuccess(result);
                    }
                }

                @Override
                public void onError(com.twilio.util.ErrorInfo errorInfo) {
                    if (!cancelled[0]) {
                        listener.onError(errorInfo);
                    }
                }
            });
            // Cancelling here only keeps the listener from being called, so the request still runs
            // and the message may still be sent, whereas the Twilio token cancels the operation
            // itself.
            return () -> cancelled[0] = true;
        }
    }
}
