package messages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Shows message in a snackbar at the bottom of the screen while there is one. */
@Composable
fun SnackbarMessage(message: String?, backgroundColor: Color) {
    if (message == null) return
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Snackbar(modifier = Modifier.padding(16.dp), backgroundColor = backgroundColor) {
            Text(text = message)
        }
    }
}
