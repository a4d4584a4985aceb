package app.call;

/**
 * Kind of the message the conversation's bottom bar sends next; the view model also posts it when
 * a message went out (ConversationObserver kind 2: UNREGISTER_RECEIVER unregisters the screen's
 * new-message receiver, any other value resets the bottom bar).
 */
public enum ConversationActionType {
    TEXT_MESSAGE,
    UNREGISTER_RECEIVER
}
