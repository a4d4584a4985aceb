package viewmodels

/**
 * What the conversation's view model does once the chat is connected again: nothing, send the
 * typed message, or fetch the URL of the media file asked for (ConversationViewModel.fileName).
 */
enum class LoadState {
    NONE,
    SEND_MESSAGE,
    GET_FILE
}
