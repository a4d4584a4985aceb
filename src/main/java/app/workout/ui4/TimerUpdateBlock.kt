package app.workout.ui4

import kotlinx.coroutines.CoroutineScope

/**
 * Signals one tick of [viewModel]'s countdown to the screen (its ticks flow): [finished] is false
 * for a second counted down and true once the time has run out.
 */
class TimerUpdateBlock(
    private val viewModel: TimerViewModel,
    private val finished: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ticks.emit(finished)
    }
}
