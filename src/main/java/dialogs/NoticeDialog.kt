package dialogs

/**
 * A notice: its message and what closes it (written from the shared content lambda's kind 15, which
 * shows the message under a toolbar whose back runs onClose).
 */
class NoticeDialog(@JvmField val message: String, @JvmField val onClose: () -> Unit)
