package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * A dialog of a kind (success, warning, error) with a title, subtitle and message and up to three
 * buttons; a button whose text is null is not shown. Dismissing it calls onDismiss.
 */
@Composable
fun ActionDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    title: String,
    type: DialogType,
    subtitle: String,
    message: String,
    firstButtonText: String,
    onFirstButton: () -> Unit,
    secondButtonText: String?,
    onSecondButton: (() -> Unit)?,
    thirdButtonText: String?,
    onThirdButton: (() -> Unit)?
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, color = type.headerColor()) },
        text = {
            Column {
                Text(subtitle, fontWeight = FontWeight.Bold)
                Text(message)
            }
        },
        confirmButton = {
            Column {
                TextButton(onClick = onFirstButton) { Text(firstButtonText) }
                if (secondButtonText != null) TextButton(onClick = { onSecondButton?.invoke() }) { Text(secondButtonText) }
                if (thirdButtonText != null) TextButton(onClick = { onThirdButton?.invoke() }) { Text(thirdButtonText) }
            }
        },
    )
}

/** The header colour of a dialog kind. */
internal fun DialogType.headerColor(): Color = when (this) {
    DialogType.SUCCESS -> Color(0xFF2E7D32)
    DialogType.WARNING -> Color(0xFFEF6C00)
    DialogType.ERROR -> Color(0xFFC62828)
}
