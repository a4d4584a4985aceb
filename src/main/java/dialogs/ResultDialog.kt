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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/**
 * A result dialog (success, warning or error, which colours its title) built from config: title,
 * subtitle, message and optional detail, and up to three buttons. Shown only while show is true;
 * tapping outside dismisses it only when config.dismissible, running config.onDismiss.
 */
@Composable
fun ResultDialog(show: Boolean, config: ResultDialogConfig, level: LevelResultScreen) {
    if (!show) return
    val levelColor = when (level) {
        LevelResultScreen.SUCCESS -> colorResource(R.color.status_success)
        LevelResultScreen.WARNING -> colorResource(R.color.status_warning)
        LevelResultScreen.ERROR -> colorResource(R.color.status_error)
    }
    AlertDialog(
        onDismissRequest = { if (config.dismissible) config.onDismiss?.invoke() },
        title = { Text(text = config.title, color = levelColor, fontWeight = FontWeight.Bold) },
        text = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = config.subtitle, fontWeight = FontWeight.Medium)
                Text(text = config.message, modifier = Modifier.padding(top = 8.dp))
                if (config.detail != null) {
                    Text(text = config.detail, modifier = Modifier.padding(top = 8.dp))
                }
            }
        },
        confirmButton = {
            Column {
                TextButton(onClick = config.onFirstButton) { Text(config.firstButtonText) }
                if (config.secondButtonText != null && config.onSecondButton != null) {
                    TextButton(onClick = config.onSecondButton) { Text(config.secondButtonText) }
                }
                if (config.thirdButtonText != null && config.onThirdButton != null) {
                    TextButton(onClick = config.onThirdButton) { Text(config.thirdButtonText) }
                }
            }
        },
    )
}
