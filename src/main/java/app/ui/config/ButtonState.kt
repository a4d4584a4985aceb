package app.ui.config

/** Look of a selector button: picked, not picked, or not clickable. */
enum class ButtonState {
    SELECTED,
    UNSELECTED,
    DISABLE
}
