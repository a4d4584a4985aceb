/*
 * Draws the conversation's top bar as one row: the title and subtitle stacked on the left, and a
 * call button on the right that runs onAction when tapped.
 */
package app.chat.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatBaseViewModel
import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.CoroutineScope

/** The conversation's top bar (ChatScreenLayout): the other person's name and subtitle, and the call action while enabled. */
@Composable
fun ChatTopBar(
    title: String,
    subtitle: String,
    enabled: Boolean,
    onAction: () -> Unit,
    stateHolder: MutableState<Boolean>,
    onSelect: MutableState<Message?>,
    scope: CoroutineScope,
    listState: LazyListState,
    viewModel: ChatBaseViewModel,
) {
    // The text column and the button are centred vertically in the row.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the column the width the button leaves, which pushes the button to the
        // row's end.
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle)
        }
        // While enabled is false the button is drawn disabled and a tap does not run onAction.
        IconButton(onClick = onAction, enabled = enabled) {
            Icon(Icons.Filled.Call, contentDescription = null)
        }
    }
}
