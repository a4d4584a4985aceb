package app.chat;

/**
 * What an open conversation asks of its screen (ConversationActiveUiState.chatAction, compared by
 * reference as an enum's value). No file of the tree names a value, so none is written.
 */
public enum ChatAction {
}
