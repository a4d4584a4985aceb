package app.call;

/** Kind of the message the conversation's bottom bar sends next. */
public enum ConversationActionType {
    TEXT_MESSAGE
}
