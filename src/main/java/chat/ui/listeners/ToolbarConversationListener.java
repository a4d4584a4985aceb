package chat.ui.listeners;

/**
 * Owner of a conversation's toolbar (the conversation screen), set as
 * ToolbarConversationComponent.listener.
 */
public interface ToolbarConversationListener {
}
