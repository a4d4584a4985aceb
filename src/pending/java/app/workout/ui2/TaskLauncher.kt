/*
 * Launches one of three coroutine blocks in the given scope when invoked, choosing it by the index
 * fixed at construction. Each block gets the view model and the state.
 */
package app.workout.ui2

import app.schedule.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class TaskLauncher(val ioDispatcher: CoroutineScope, val mainViewModel: MainViewModel, viewModel: MutableState<Any?>, val index: Int) : Function0<Unit> {
	/**
	 * Exposes the mutable state only through its read-only State type.
	 */
	val viewModel: State<*> = viewModel

	public override fun invoke() {
		// Index 0 runs block A, 1 runs block B, and any other index runs block C. The returned job
		// is discarded, so repeated calls start coroutines that this class never awaits or
		// cancels.
		when (this.index) {
			0 -> this.ioDispatcher.launch(block = LaunchedActionTaskA(this.mainViewModel, this.viewModel, null))
			1 -> this.ioDispatcher.launch(block = LaunchedActionTaskB(this.mainViewModel, this.viewModel, null))
			else -> this.ioDispatcher.launch(block = LaunchedActionTaskC(this.mainViewModel, this.viewModel, null))
		}
	}

}
