/*
 * Coroutine body that replaces the ExerciseDetailState's uiState with a fresh WorkoutUiState and
 * returns Unit. invoke builds a new instance per continuation and runs it immediately.
 */
package app.workout.ui4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetStateUpdater extends SuspendLambda implements Function2 {

    public final ExerciseDetailState viewModel;

    public ResetStateUpdater(ExerciseDetailState viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ResetStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The new state has its fifth flag true, the other six false and the literal 111 as its
        // last argument, and it overwrites whatever state was set before.
        this.viewModel.uiState.setValue(new WorkoutUiState(false, false, false, false, true, false, false, 111));
        return Unit.INSTANCE;
    }
}
