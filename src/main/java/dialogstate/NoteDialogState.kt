package dialogstate

/** The note dialog: whether it shows, the note so far, its title and its placeholder. */
data class NoteDialogState(
    val visible: Boolean = false,
    val text: String? = null,
    val title: String = "",
    val placeholder: String = "",
)
