package app.workout

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The program screen's view model and state under the names ActionCallbackLambda imports. */
typealias ProgramViewModel = app.workout.program.ProgramViewModel
typealias ProgramViewModelImpl = app.workout.program.ProgramViewModelImpl
typealias ProgramUiState = app.workout.program.ProgramUiState

/** Loads program idProgram into the view model (ActionCallbackLambda's last kind), as resuming the screen does. */
class LoadProgramJob(
    private val viewModel: ProgramViewModelImpl,
    private val idProgram: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { app.workout.ui3.resumeCoroutine(viewModel, idProgram) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
