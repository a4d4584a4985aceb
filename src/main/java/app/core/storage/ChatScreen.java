package app.core.storage;

/**
 * Chat screen on display, as ChatPreferences stores it (its id); -1 when none.
 */
public enum ChatScreen {
    CONVERSATION_ACTIVE(2);

    public final int id;

    ChatScreen(int id) {
        this.id = id;
    }
}
