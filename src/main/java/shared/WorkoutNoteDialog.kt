package shared

import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zalnerix.R

/** Edits a note under title, starting from text, with placeholder while empty; save hands it on. */
@Composable
fun WorkoutNoteDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    text: String,
    title: String,
    placeholder: String,
    backgroundColor: Color,
    contentColor: Color,
    onSave: (String) -> Unit,
) {
    if (!visible) return
    val note = remember(text) { mutableStateOf(text) }
    AlertDialog(
        onDismissRequest = onDismiss,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = note.value,
                onValueChange = { note.value = it },
                placeholder = { Text(placeholder) },
            )
        },
        confirmButton = {
            TextButton(onClick = { onSave(note.value) }) { Text(stringResource(R.string.button_accept), color = contentColor) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel), color = contentColor) }
        },
    )
}
