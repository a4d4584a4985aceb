package dialogs

/** The kind of an action dialog, which sets its header colour. */
enum class DialogType {
    SUCCESS,
    WARNING,
    ERROR,
}
