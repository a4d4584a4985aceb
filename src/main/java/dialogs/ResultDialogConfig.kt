package dialogs

/**
 * What a result dialog shows: title, subtitle, message and an optional detail, up to three buttons
 * with their actions, whether it can be dismissed, and what dismissing does.
 */
data class ResultDialogConfig(
    val title: String,
    val subtitle: String,
    val message: String,
    val detail: String?,
    val firstButtonText: String,
    val secondButtonText: String?,
    val thirdButtonText: String?,
    val onFirstButton: () -> Unit,
    val onSecondButton: (() -> Unit)?,
    val onThirdButton: (() -> Unit)?,
    val dismissible: Boolean,
    val onDismiss: (() -> Unit)?,
)
