/*
 * Opens the error bottom sheet when the observed conversation state reports a generic error.
 */
package app.chat.screen

import androidx.compose.runtime.State
import app.chat.ConversationActiveUiEvent
import androidx.compose.material.ModalBottomSheetState as ErrorSheetState

class ConnectionStateWatcher(
        private val drawerState: ErrorSheetState,
        private val stateHolder: State<ConversationActiveUiEvent>
) {

    suspend fun watch() {
        // The flag is read once per call; when it is false the sheet is left as it is and is never
        // hidden here.
        if (stateHolder.value.showGenericError) {
            drawerState.show()
        }
    }
}
