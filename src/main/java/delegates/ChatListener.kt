package delegates

/**
 * A chat screen that a MessageReceiver refreshes when the app announces new messages.
 */
interface ChatListener
