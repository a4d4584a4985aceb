package app.chat2;

import com.zalnerix.common.entities.uimodel.chat.Message;

/** What a ConversationManager tells its delegate (the conversation screen). Called on the main thread. */
public interface ChatAction {
    void onConnected();

    void onMessageAdded(Message message);

    void onMessageSent();

    /** The download URL of a media sid asked for with fetchMediaUrls; null when it could not be had. */
    void onMediaUrl(String url);

    void onError(ChatError error);
}
