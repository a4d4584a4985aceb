package chat.ui.listeners;

/**
 * Owner of a conversation's bottom bar (the conversation screen), which the bar's buttons reach
 * through BottomBarSendMessageComponent.listener.
 */
public interface BottomBarSendMessageListener {
}
