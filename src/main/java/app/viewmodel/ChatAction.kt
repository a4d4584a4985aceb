package app.viewmodel

/**
 * The second value of VideoViewModel's validationState under the name LoadPageCoroutine and
 * ShowLoadingCoroutine give it: the tree's UiState, whose two set values take closeSession and
 * openSession in their order (error, validated).
 */
fun ChatAction(closeSession: Boolean = false, openSession: Boolean = false): UiState = UiState(closeSession, openSession, 0)
