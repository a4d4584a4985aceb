package app.ui3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnerix.R

/** The close confirmation destination (RouteContent 6): its button, like dismissing it, goes back. */
@Composable
fun CloseConfirmDialog(onBack: () -> Unit, onConfirm: (Any?, Any?) -> Unit) {
    AlertDialog(onDismissRequest = onBack, confirmButton = {
        TextButton(onClick = onBack) { Text(stringResource(R.string.general_close)) }
    }, text = { Text(stringResource(R.string.general_close)) })
}
