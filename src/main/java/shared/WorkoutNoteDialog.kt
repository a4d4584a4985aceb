/*
 * Shows an editable note dialog only while visible. The field edits a local copy of text, and only
 * the OK button hands that copy to onSave.
 */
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

/** A note of the workout in a text field under its title; save hands the typed note on. */
@Composable
fun WorkoutNoteDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    text: String,
    title: String,
    placeholder: String,
    backgroundColor: Color,
    contentColor: Color,
    onSave: (String) -> Unit
) {
    // Returning before remember means hiding the dialog drops the typed note, so reopening starts
    // again from text.
    if (!visible) return
    val note = remember(text) { mutableStateOf(text) }
    // OK only calls onSave and does not close the dialog, so the caller hides it through visible.
    // Cancel and a dismiss request both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { OutlinedTextField(note.value, { note.value = it }, placeholder = { Text(placeholder) }) },
        confirmButton = { TextButton(onClick = { onSave(note.value) }) { Text(stringResource(android.R.string.ok), color = contentColor) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel), color = contentColor) } },
        backgroundColor = backgroundColor,
    )
}
