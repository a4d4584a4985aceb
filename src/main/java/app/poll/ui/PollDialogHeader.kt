/*
 * A text button whose tap passes PollDialogAction.SKIP to the handler, which decides what skipping
 * does.
 */
package app.poll.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.diary.actions.PollDialogAction
import app.diary.actions.PollDialogActionHandler
import com.zalnerix.R

/** The custom poll's header action: skip the poll for now. */
@Composable
fun PollDialogHeader(handler: PollDialogActionHandler) {
    // Each tap sends SKIP again; nothing here disables the button.
    TextButton(onClick = { handler.handleAction(PollDialogAction.SKIP) }) {
        Text(stringResource(R.string.s8_poll_skip))
    }
}
