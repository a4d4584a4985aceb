/*
 * Draws the conversation's bottom bar as one row: an attach button that asks the screen's launcher
 * for a file, and a message field whose text is held in state remembered by this composable.
 */
package app.chat.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.ChatBaseViewModel
import app.ui4.ActivityLauncher
import com.zalnerix.R

/**
 * The conversation's bottom bar (ChatScreenLayout): the message field and the attach button, which
 * launches the file picker of the screen (launcher).
 */
@Composable
fun ChatBottomBar(
    color: Long,
    timestamp: Long,
    colorState: MutableState<Color>,
    stateHolder: MutableState<Boolean>,
    launcher: ActivityLauncher,
    viewModel: ChatBaseViewModel,
) {
    // The typed text is kept with remember, so it survives recomposition; it starts empty and each
    // keystroke replaces it through onValueChange.
    val text = remember { mutableStateOf("") }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { launcher.launch("*/*") }) {
            Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.chat_attach))
        }
        // With weight 1f the field takes all the row's width that the button leaves.
        TextField(
            value = text.value,
            onValueChange = { text.value = it },
            placeholder = { Text(stringResource(R.string.chat_message_hint)) },
            modifier = Modifier.weight(1f),
        )
    }
}
