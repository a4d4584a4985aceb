/*
 * Coroutine body that puts the filter screen back into a loading state while keeping its
 * init-with-filter flag. invoke creates a fresh instance, runs it, and returns Unit whatever
 * invokeSuspend gives back.
 */
package app.workout.ui4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetStateContinuation extends SuspendLambda implements Function2 {
    public final FilterState this$0;

    public ResetStateContinuation(FilterState viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetStateContinuation resetStateContinuation = (ResetStateContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FilterState viewmodel = this.this$0;
        // defaults 14 sets bits 2 and 4, so data becomes a new empty TagList and fitnessGoals
        // becomes null, while loading stays true as passed. initWithFilter is read at run time.
        viewmodel.mutableUiState.setValue(new FilterByUiState(true, null, null, viewmodel.initWithFilter.get(), 14));
        return Unit.INSTANCE;
    }
}
