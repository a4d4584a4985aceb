/*
 * Builds a dialog with one full-width tappable row per option, showing the option's toString text.
 * Tapping a row passes that option to onSelect. Cancel and a dismiss from outside the dialog go to
 * separate callbacks, so the two can be handled differently.
 */
package workoutdialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The workout's options, one row each (its text); tapping one hands it on, cancel closes the dialog. */
@Composable
fun <T> WorkoutOptionsDialog(
    visible: Boolean,
    options: List<T>,
    backgroundColor: Color,
    contentColor: Color,
    onDismiss: () -> Unit,
    onSelect: (T) -> Unit,
    onCancel: () -> Unit
) {
    // Nothing is composed while visible is false, and no callback here changes visible, so the
    // caller must hide the dialog after a selection or cancel.
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Column {
                // Options are not deduplicated, so equal options give repeated rows, and each row
                // passes its own element.
                options.forEach { option ->
                    Text(option.toString(), Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(12.dp))
                }
            }
        },
        confirmButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel), color = contentColor) } },
        backgroundColor = backgroundColor,
    )
}
