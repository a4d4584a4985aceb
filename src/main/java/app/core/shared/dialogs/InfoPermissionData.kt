package app.core.shared.dialogs

/** Why a permission is needed: texts and the action of its button. */
data class InfoPermissionData(
    val title: String,
    val text: String,
    val buttonText: String,
    val action: () -> Unit
)
