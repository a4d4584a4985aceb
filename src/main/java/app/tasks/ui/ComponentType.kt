package app.tasks.ui

/** The notification history menu's choices that ActionHandler handles. */
enum class ComponentType {
    RELOAD,
}
