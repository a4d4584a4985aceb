/*
 * Shows nothing unless visible. Otherwise it shows an alert with a single-line field seeded from
 * text, and OK and Cancel in contentColor on backgroundColor. Edits stay in local state until OK
 * passes them to onConfirm. OK is enabled only when editable and the text is not blank, so "  "
 * disables it. Cancel or dismissing calls onDismiss.
 */
package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The workout's name in a text field, which the member can change only when editable; confirm hands
 * the typed name on.
 */
@Composable
fun WorkoutNameDialog(
    visible: Boolean,
    editable: Boolean,
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    if (!visible) return
    // Keyed on text, so a new text from the caller resets the field, while recompositions with the
    // same text keep the member's edits.
    val name = remember(text) { mutableStateOf(text) }
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { OutlinedTextField(name.value, { name.value = it }, enabled = editable, singleLine = true) },
        confirmButton = {
            TextButton(onClick = { onConfirm(name.value) }, enabled = editable && name.value.isNotBlank()) {
                Text(androidx.compose.ui.res.stringResource(android.R.string.ok), color = contentColor)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel), color = contentColor) } },
        backgroundColor = backgroundColor,
    )
}
