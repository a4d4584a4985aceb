/*
 * Builds one confirmation (a title, a subtitle and an OK button), either inside a Dialog window or
 * inline, for callers that pass a Composer and changed flags themselves. Both entry points wrap
 * the shared private Confirmation in a composable lambda and call that lambda in its compiled form
 * with the composer they were given.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.zalnerix.R

/**
 * A confirmation (ScreenRenderer's variant 0, its restart lambda): a dialog holding
 * [ConfirmationDialogContent]; dismissing it or its button runs onAction.
 */
@Suppress("UNUSED_PARAMETER")
fun ConfirmationDialog(
    modifier: Modifier, title: String, subtitle: String, onAction: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    // Dismissing the window by back press or an outside tap runs the same onAction as the OK
    // button, so the caller sees one outcome either way.
    val content: @Composable () -> Unit = {
        Dialog(onDismissRequest = onAction) { Confirmation(modifier, title, subtitle, onAction) }
    }
    // A @Composable () -> Unit lambda compiles to a function taking the composer and the changed
    // flags, and this cast calls it in that form.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** A confirmation's content (ScreenRenderer's other variant): its title, subtitle and OK button. */
@Suppress("UNUSED_PARAMETER")
fun ConfirmationDialogContent(
    modifier: Modifier, title: String, subtitle: String, onAction: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    // The same content without a Dialog window, so it is drawn where the caller composes it.
    val content: @Composable () -> Unit = { Confirmation(modifier, title, subtitle, onAction) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
private fun Confirmation(modifier: Modifier, title: String, subtitle: String, onAction: () -> Unit) {
    Column(modifier) {
        Text(title)
        Text(subtitle)
        // The click only runs onAction. The dialog stays up while the caller keeps composing it.
        Button(onClick = onAction) { Text(stringResource(R.string.txt_ok)) }
    }
}
