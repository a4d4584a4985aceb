package app.chat2;

/** Why a chat session failed: the client could not log in, the conversation could not be had, or a message was not sent. */
public enum ChatError {
    LOGIN_ERROR,
    CONVERSATION_ERROR,
    MESSAGE_SENT_ERROR
}
