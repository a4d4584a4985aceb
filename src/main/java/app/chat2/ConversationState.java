package app.chat2;

/** Connection state of a ConversationManager. */
public enum ConversationState {
    DISCONNECT,
    CONNECTING,
    CONNECTED
}
