/*
 * Suspends on SheetState.hide through a SuspendLambda state machine that invoke starts.
 */
package app.workout.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * Runs repository.c once in the launching scope and completes with Unit; c's failure is rethrown.
 */
class SyncCoroutine(
    private val repository: SheetState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Holds the resume point; only 0 and 1 are valid, and any other value makes invokeSuspend
     * throw.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies only repository into the new instance, so every launch starts at label 0.
        return SyncCoroutine(repository, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as SyncCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                label = 1
                // Passing this as the continuation means hide resumes this object, re-entering
                // invokeSuspend with label 1 and the outcome in result.
                if (repository.hide(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                if (result is Result.Failure) throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when hide returns without suspending and after a successful resume.
        return Unit
    }
}
