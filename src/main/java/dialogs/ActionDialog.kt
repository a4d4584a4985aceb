package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zalnerix.R
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A dialog with a title coloured by its type, a subtitle and a message, and up to three buttons:
 * the first always, the second and third only when both their text and action are given. Shown
 * only while show is true.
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
    onThirdButton: (() -> Unit)?,
) {
    if (!show) return
    val typeColor = when (type) {
        DialogType.SUCCESS -> colorResource(R.color.status_success)
        DialogType.WARNING -> colorResource(R.color.status_warning)
        DialogType.ERROR -> colorResource(R.color.status_error)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title, color = typeColor, fontWeight = FontWeight.Bold) },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = subtitle, fontWeight = FontWeight.Medium)
                Text(text = message, modifier = Modifier.padding(top = 8.dp))
            }
        },
        confirmButton = {
            Column {
                TextButton(onClick = onFirstButton) { Text(firstButtonText) }
                if (secondButtonText != null && onSecondButton != null) {
                    TextButton(onClick = onSecondButton) { Text(secondButtonText) }
                }
                if (thirdButtonText != null && onThirdButton != null) {
                    TextButton(onClick = onThirdButton) { Text(thirdButtonText) }
                }
            }
        },
    )
}
