package dialogstate

/** The see-workout screen's note dialog: whether it shows, the note (none yet: null), its title and placeholder. */
data class NoteDialogState(
    val visible: Boolean = false,
    val text: String? = null,
    val title: String = "",
    val placeholder: String = ""
)
