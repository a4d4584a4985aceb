package app.common.util

/**
 * The super-serie dialog of the workout editor: whether it is shown, the order of the super serie it
 * edits ([blockId], also read as [selected]), its name, number of series and rest time.
 * SelectionState() is the closed dialog.
 */
data class SelectionState(
    val show: Boolean = false,
    val blockId: Int = 0,
    val name: String? = "",
    val numberOfSeries: Int = 0,
    val restTime: Int = 0,
) {
    val selected: Int get() = blockId
}
