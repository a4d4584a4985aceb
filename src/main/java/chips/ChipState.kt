package chips

/** How an option chip is drawn: selected, not selected, or disabled. */
enum class ChipState {
    SELECTED,
    UNSELECTED,
    DISABLE,
}
