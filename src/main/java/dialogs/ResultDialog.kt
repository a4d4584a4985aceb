package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.DialogProperties
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/**
 * A result dialog (R8 had it under the shrunk names c_2.c0 and d_2.D): the config's title, subtitle,
 * message and detail, its buttons (the second and third only when they have a text), the title in the
 * level's colour. Only a dismissible config closes on a tap outside or back, through its onDismiss.
 */
@Composable
fun ResultDialog(show: Boolean, config: ResultDialogConfig, level: LevelResultScreen) {
    if (!show) return
    AlertDialog(
        onDismissRequest = { if (config.dismissible) config.onDismiss?.invoke() },
        title = {
            val type = when (level) {
                LevelResultScreen.SUCCESS -> DialogType.SUCCESS
                LevelResultScreen.WARNING -> DialogType.WARNING
                else -> DialogType.ERROR
            }
            Text(config.title, color = type.headerColor())
        },
        text = {
            Column {
                Text(config.subtitle, fontWeight = FontWeight.Bold)
                Text(config.message)
                config.detail?.let { Text(it) }
            }
        },
        confirmButton = {
            Column {
                TextButton(onClick = config.onFirstButton) { Text(config.firstButtonText) }
                config.secondButtonText?.let { TextButton(onClick = { config.onSecondButton?.invoke() }) { Text(it) } }
                config.thirdButtonText?.let { TextButton(onClick = { config.onThirdButton?.invoke() }) { Text(it) } }
            }
        },
        properties = DialogProperties(dismissOnBackPress = config.dismissible, dismissOnClickOutside = config.dismissible),
    )
}

/**
 * A question with a confirm and an optional cancel button (R8 had it under the shrunk name e_2.q),
 * on backgroundColor; dismissing it counts as cancel.
 */
@Composable
fun QuestionDialog(
    backgroundColor: androidx.compose.ui.graphics.Color,
    title: String,
    text: String,
    confirmText: String,
    cancelText: String?,
    onConfirm: () -> Unit,
    onCancel: (() -> Unit)?,
    show: Boolean
) {
    if (!show) return
    AlertDialog(
        onDismissRequest = { onCancel?.invoke() },
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = cancelText?.let { { TextButton(onClick = { onCancel?.invoke() }) { Text(it) } } },
        backgroundColor = backgroundColor,
    )
}
