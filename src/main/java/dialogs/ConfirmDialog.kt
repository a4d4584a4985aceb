package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * A question with a confirm button and, when both its text and action are given, a cancel button.
 * Shown only while show is true; dismissing it runs the cancel action when there is one.
 */
@Composable
fun ConfirmDialog(
    backgroundColor: Color,
    title: String,
    text: String,
    confirmText: String,
    cancelText: String?,
    onConfirm: () -> Unit,
    onCancel: (() -> Unit)?,
    show: Boolean,
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = { onCancel?.invoke() },
        title = { Text(text = title, fontWeight = FontWeight.Bold) },
        text = { Text(text = text) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmText, color = backgroundColor) }
        },
        dismissButton = {
            if (cancelText != null && onCancel != null) {
                TextButton(onClick = onCancel) { Text(cancelText, color = backgroundColor) }
            }
        },
    )
}
