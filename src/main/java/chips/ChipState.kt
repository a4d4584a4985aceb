package chips

/** How a filter chip shows: chosen, not chosen, or not to be chosen. */
enum class ChipState {
    SELECTED,
    UNSELECTED,
    DISABLE,
}
