package app.core.shared.dialogs

/** A denied permission that only the app's system settings can grant now: texts and the settings action. */
data class ForcePermissionData(
    val title: String,
    val text: String,
    val cancelText: String,
    val settingsText: String,
    val action: () -> Unit
)
