/*
 * Suspend lambda that sets a Compose boolean state to true when run. It has no suspension point,
 * so one call to invokeSuspend finishes the work and returns Unit.
 */
package scrollbar;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

//region: final - SetFlagTrueCoroutine
public final class SetFlagTrueCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState<Boolean> $flagState;

    public SetFlagTrueCoroutine(MutableState<Boolean> mutableState, Continuation<Object> continuation) {
        super(2, continuation);
        this.$flagState = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance sharing the same state object.
        return (Continuation) new SetFlagTrueCoroutine(this.$flagState, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        SetFlagTrueCoroutine coroutine = (SetFlagTrueCoroutine) (Continuation) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The result is discarded because invokeSuspend always returns Unit here, never a
        // suspended marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.$flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
//endregion
