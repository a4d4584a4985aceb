package app.workout.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * Suspend block that makes a single call to repository.e. Whatever e returns is discarded.
 */
class LabelCoroutine(
    private val repository: SheetState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LabelCoroutine(repository, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as LabelCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Label 0 is the first run. It is set to 1 before e is called, so a resume after
        // suspension lands in branch 1, which rethrows a failure or returns Unit. Others throw.
        when (this.label) {
            0 -> {
                label = 1
                if (repository.hide(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                if (result is Result.Failure) throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
