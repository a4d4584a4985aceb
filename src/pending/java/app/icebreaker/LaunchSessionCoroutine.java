/*
 * Suspend lambda whose body launches a SessionLaunchBlock, holding the session scope and the state
 * holder, in the captured coroutine scope, then returns Unit without waiting for it. create
 * rebinds the same three captured references to a fresh continuation, and invoke creates such an
 * instance and runs its body immediately.
 */
package app.icebreaker;

import app.common.repository.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import checks.ResultKt;
import continuations.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import androidx.compose.runtime.StateHolder;
import suspendable.SuspendLambda;

public final class LaunchSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateHolder state;
    public final CoroutineScope sessionScope;
    public final concurrency.CoroutineScope scope;

    public LaunchSessionCoroutine(concurrency.CoroutineScope coroutineScope, StateHolder mutableState, CoroutineScope sessionScope, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.state = mutableState;
        this.sessionScope = sessionScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateHolder state = this.state;
        CoroutineScope sessionScope = this.sessionScope;
        return new LaunchSessionCoroutine(this.scope, state, sessionScope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a CoroutineScope and a Continuation; other types throw
        // ClassCastException.
        LaunchSessionCoroutine coroutine = (LaunchSessionCoroutine) this.create((concurrency.CoroutineScope) obj, (Continuation) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionLaunchBlock block = new SessionLaunchBlock(this.sessionScope, this.state, null);
        // An empty extra context lets the block inherit the scope's own context, and DEFAULT start
        // schedules it at once.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return core.Unit.INSTANCE;
    }
}
