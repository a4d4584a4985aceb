package messages

import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A snackbar with message on backgroundColor while there is a message. */
@Composable
fun SnackbarMessage(message: String?, backgroundColor: Color) {
    if (message != null) Snackbar(backgroundColor = backgroundColor) { Text(message) }
}
