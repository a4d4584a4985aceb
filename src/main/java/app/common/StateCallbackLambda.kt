package app.common

import androidx.compose.runtime.State

/**
 * The callback a job runs when it is done (ActionCallbackLambda kind 3 builds it with kind 4 for
 * the request's SubmitRequestJob): hands the screen's state, read when it runs, on to onResult.
 */
class StateCallbackLambda(
    private val onResult: Function1<*, *>,
    private val state: State<*>,
    private val arity: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onResult as (Any?) -> Any?).invoke(state.value)
    }
}
