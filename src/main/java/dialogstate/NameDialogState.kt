package dialogstate

/** The workout-name dialog: whether it shows, whether the name can be edited, and the name. */
data class NameDialogState(
    val visible: Boolean,
    val editable: Boolean = false,
    val text: String = "",
)
