/*
 * Holds one chat session: the client, the joined conversation, and the sending of text and files.
 * Results come back through callback objects that read and write this object's public fields:
 * ClientCreateCallback sets client, ConversationJoinCallback sets conversation, and each callback
 * reads delegate. connect must run first, because it sets delegate and starts client creation.
 * state is an AtomicReference that the callbacks write and getState reads. Any failure to build or
 * start a send sets DISCONNECT and reports CONVERSATION_ERROR.
 */
package app.chat2;

import android.content.Context;
import android.util.Log;

import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

public final class ConversationManager {
    public final String conversationId;
    /**
     * Null until ClientCreateCallback succeeds; fetchMediaUrls does nothing while it is null.
     */
    public ConversationsClient client;
    public final ClientEventListener clientListener;
    public final Context context;
    public Conversation conversation;
    /**
     * Replaced on each connect and may be null, so every use below checks it first.
     */
    public ChatAction delegate;
    public final ChatMessageListener listener;
    public final AtomicReference<ConversationState> state;

    public ConversationManager(Context context, String idConversation) {
        this.conversationId = idConversation;
        this.context = context;
        // A new manager reports DISCONNECT until connect is called.
        this.state = new AtomicReference<>(ConversationState.DISCONNECT);
        // Both listeners are created once per manager, so the same instances are added to every
        // client and conversation.
        this.listener = new ChatMessageListener(this);
        this.clientListener = new ClientEventListener(this);
    }

    /**
     * Asks for a temporary URL for a single media sid; the answer, or null on error, arrives
     * through onMediaUrl. With no client, no request is made and no callback follows.
     */
    public final void fetchMediaUrls(String ssid) {
        ConversationsClient conversationsClient = this.client;
        if (conversationsClient != null) {
            conversationsClient.getTemporaryContentUrlsForMediaSids(CollectionsKt.listOf(ssid), new FileSendCallback(this, ssid, 0));
        }
    }

    public final ConversationState getState() {
        ConversationState conversationState = this.state.get();
        return conversationState;
    }

    public final void connect(String token, ChatAction chatAction) {
        // The state is set before the asynchronous create, so getState shows CONNECTING while the
        // client is being built.
        this.state.set(ConversationState.CONNECTING);
        // The delegate is stored before create so the callbacks can find it.
        this.delegate = chatAction;
        ConversationsClient.Properties properties = ConversationsClient.Properties.newBuilder().createProperties();
        ConversationsClient.create(this.context, token, properties, new ClientCreateCallback(this, chatAction));
    }

    public final void sendFile(FileMetadata fileMetadata) {
        try {
            ChatAction chatAction;
            // openInputStream can throw a checked exception such as FileNotFoundException; it
            // leaves through the catch below.
            InputStream openInputStream = this.context.getContentResolver().openInputStream(fileMetadata.getUri());
            Object sendResult = null;
            AtomicReference<ConversationState> atomicReference = this.state;
            if (openInputStream != null) {
                Conversation conversation = this.conversation;
                if (conversation != null) {
                    Conversation.MessageBuilder prepareMessage = conversation.prepareMessage();
                    if (prepareMessage != null) {
                        String type = fileMetadata.getType();
                        if (type == null) {
                            type = "";
                        }
                        // A null MIME type is sent as an empty string; MediaUploadLogger only logs
                        // upload failures.
                        Conversation.MessageBuilder addMedia = prepareMessage.addMedia(openInputStream, type, fileMetadata.getName(), new MediaUploadLogger(fileMetadata));
                        if (addMedia != null) {
                            sendResult = addMedia.buildAndSend(new FileSendCallback(this, fileMetadata, 1));
                        }
                    }
                }
                // Once buildAndSend returns non-null, the method returns without closing the
                // stream.
                if (sendResult != null) {
                    return;
                }
                // The stream is closed only on the path where no send was started.
                try {
                    openInputStream.close();
                } catch (IOException ignored) {
                }
                // Reached when the stream opened but the conversation, builder or send was
                // missing.
                Log.d("SEND_FILE", "INTERNO");
                atomicReference.set(ConversationState.DISCONNECT);
                ChatAction chatAction2 = this.delegate;
                if (chatAction2 != null) {
                    chatAction2.onError(ChatError.CONVERSATION_ERROR);
                    // With no delegate the code falls through to the outer block, which sets
                    // DISCONNECT again and reports nothing.
                    return;
                }
            }
            // Reached mainly when the resolver returned a null stream.
            Log.d("SEND_FILE", "EXTERNO");
            atomicReference.set(ConversationState.DISCONNECT);
            if (sendResult == null && (chatAction = this.delegate) != null) {
                chatAction.onError(ChatError.CONVERSATION_ERROR);
            }
        } catch (Throwable throwable) {
            // Every throwable, including checked ones from opening the stream, is rethrown
            // unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Send failures from the service are reported by MessageSentCallback without a state change;
     * only a missing conversation, builder or send result reaches the DISCONNECT path below.
     */
    public final void sendMessage(String text) {
        Conversation conversation = this.conversation;
        if (conversation != null) {
            Conversation.MessageBuilder prepareMessage = conversation.prepareMessage();
            if (prepareMessage != null) {
                Conversation.MessageBuilder body = prepareMessage.setBody(text);
                if (body != null && body.buildAndSend(new MessageSentCallback(this)) != null) {
                    return;
                }
            }
        }
        this.state.set(ConversationState.DISCONNECT);
        ChatAction chatAction = this.delegate;
        if (chatAction != null) {
            chatAction.onError(ChatError.CONVERSATION_ERROR);
        }
    }

    // Rethrows checked exceptions (e.g. from openInputStream) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the original throwable escapes as
        // is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
