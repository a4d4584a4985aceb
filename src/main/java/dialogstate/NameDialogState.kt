package dialogstate

/** The see-workout screen's name dialog: whether it shows, whether the name can be changed, and the name. */
data class NameDialogState(val visible: Boolean, val editable: Boolean = false, val text: String = "")
