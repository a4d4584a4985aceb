package dialogs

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

/**
 * Asks for a workout's name, starting from text. An editable dialog lets the name be typed and
 * confirmed (a blank name cannot be confirmed); otherwise it only shows the name. Shown only while
 * visible is true.
 */
@Composable
fun WorkoutNameDialog(
    visible: Boolean,
    editable: Boolean,
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    if (!visible) return
    val name = remember(text) { mutableStateOf(text) }
    AlertDialog(
        onDismissRequest = onDismiss,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        text = {
            OutlinedTextField(
                value = name.value,
                onValueChange = { name.value = it },
                enabled = editable,
                singleLine = true,
            )
        },
        confirmButton = {
            if (editable) {
                TextButton(onClick = { onConfirm(name.value.trim()) }, enabled = name.value.isNotBlank()) {
                    Text(stringResource(R.string.button_accept), color = contentColor)
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel), color = contentColor) }
        },
    )
}
