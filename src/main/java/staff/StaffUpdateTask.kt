package staff

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sets the switch boolId of viewModel to value (the shared content lambda's kind 8). */
class StaffUpdateTask(
    private val value: Boolean,
    private val viewModel: StaffViewModel,
    private val boolId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.mutableSwitches.value = viewModel.mutableSwitches.value + (boolId to value)
        return Unit
    }
}
