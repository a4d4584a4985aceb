/*
 * Waits one second, then sets validationState to the given loading flag. That flag is paired with
 * a ChatAction whose closeSession is the given error flag.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ShowLoadingCoroutine(
    private val viewModel: VideoViewModel,
    private val showLoading: Boolean,
    private val showError: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        viewModel.validationState.value =
            Pair(showLoading, ChatAction(closeSession = showError))
        return Unit
    }
}
