package dialogs

/** What an InfoDialogFragment shows: title, message, the button texts (no negative button when null), the accept action and the colour. */
data class InfoDialogData(
    val title: String,
    val message: String,
    val negative: String?,
    val positive: String,
    val onAcceptListener: () -> Unit,
    val colorId: Int
)
