package app.common.util

/**
 * The block-name dialog of the workout editor: the order of the block it edits ([blockId], also
 * read as [count]), its name, whether it renames an existing block and whether the dialog is shown.
 * LoadingState(false) is the closed dialog.
 */
data class LoadingState(
    val blockId: Int = 0,
    val name: String? = "",
    val isEditing: Boolean = false,
    val isLoading: Boolean = false,
) {
    constructor(isLoading: Boolean) : this(0, "", false, isLoading)

    val count: Int get() = blockId
}
