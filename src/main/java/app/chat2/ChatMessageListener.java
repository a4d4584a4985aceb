/*
 * Turns each message that arrives on the conversation into the app's UI chat message and passes it
 * to the manager's current delegate. Deletes, updates, participant changes, sync changes and
 * typing events are received but do nothing. The delegate is read from the shared
 * ConversationManager on every message, so a message that arrives while no delegate is set is
 * dropped. Only the first attachment becomes a UI Media entry, and a message without attachments
 * gets an empty media list.
 */
package app.chat2;


import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationListener;
import com.twilio.conversations.Media;
import com.twilio.conversations.Message;
import com.twilio.conversations.Participant;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public final class ChatMessageListener implements ConversationListener {
    /**
     * Shared manager; only its delegate field is read, and it is read anew for each message.
     */
    public final ConversationManager manager;

    public ChatMessageListener(ConversationManager conversationManager) {
        this.manager = conversationManager;
    }

    @Override
    public final void onMessageAdded(Message message) {
        ChatAction chatAction;
        com.zalnerix.common.entities.uimodel.chat.Message chatMessage;
        com.zalnerix.common.entities.uimodel.chat.Media media;
        List mediaList;
        // A null message or a missing delegate returns without any callback, so the message is
        // lost.
        if (message == null || (chatAction = this.manager.delegate) == null) {
            return;
        }
        String sid = message.getSid();
        String author = message.getAuthor();
        String messageBody = message.getBody();
        String dateCreated = message.getDateCreated();
        try {
            List<Media> attachedMedia = message.getAttachedMedia();
            // Only the first attachment is forwarded; a message without media throws here
            Media firstMedia = (Media) CollectionsKt.first(attachedMedia);
            String mediaSid = firstMedia.getSid();
            String filename = firstMedia.getFilename();
            // A null filename becomes an empty string, so the UI Media always gets a non-null
            // name.
            if (filename == null) {
                filename = "";
            }
            // The category enum is passed by its constant name as a string.
            media = new com.zalnerix.common.entities.uimodel.chat.Media(mediaSid, filename, firstMedia.getCategory().name());
            mediaList = CollectionsKt.listOf(media);
        } catch (NoSuchElementException e) {
            // The exception from first() is how the no-attachment case is detected; the UI message
            // then has no media.
            mediaList = CollectionsKt.emptyList();
        }
        // The fourth argument is always -1 for incoming messages; the sid, author, body and
        // creation date are passed through unchanged.
        chatMessage = new com.zalnerix.common.entities.uimodel.chat.Message(sid, author, messageBody, -1L, dateCreated, mediaList);
        chatAction.onMessageAdded(chatMessage);
    }

    @Override
    public final void onMessageDeleted(Message message) {
    }

    @Override
    public final void onMessageUpdated(Message message, Message.UpdateReason updateReason) {
    }

    @Override
    public final void onParticipantAdded(Participant participant) {
    }

    @Override
    public final void onParticipantDeleted(Participant participant) {
    }

    @Override
    public final void onParticipantUpdated(Participant participant, Participant.UpdateReason updateReason) {
    }

    @Override
    public final void onSynchronizationChanged(Conversation conversation) {
    }

    @Override
    public final void onTypingEnded(Conversation conversation, Participant participant) {
    }

    @Override
    public final void onTypingStarted(Conversation conversation, Participant participant) {
    }
}
