/*
 * Builds an AlertDialog inside a composable lambda and runs that lambda directly with the caller's
 * composer and change flags, so the dialog becomes part of the caller's composition.
 */
package app.ui.sections

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties

/** A dialog with a title and one confirm button, in the given colours; dismissing it (when it may be dismissed) calls onDismiss. */
fun ConfirmDialog(
    title: String,
    dismissible: Boolean,
    cancelable: Boolean,
    containerColor: Long,
    contentColor: Long,
    confirmButtonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // The colours arrive as packed Long values and are reinterpreted bit for bit as ULong for
    // Color. Closing by back press follows dismissible and closing by an outside tap follows
    // cancelable; either way, onDismiss runs.
    val content: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmButtonText) } },
            title = { Text(title) },
            containerColor = Color(containerColor.toULong()),
            titleContentColor = Color(contentColor.toULong()),
            properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = cancelable),
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
