package listsdata

/** The rows a list screen shows. */
data class ListUiState(val items: List<Any?> = emptyList())
