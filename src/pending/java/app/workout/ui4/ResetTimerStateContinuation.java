/*
 * Replaces the exercise filter view model's UI state with a newly built ComponentType and returns
 * Unit. create copies the captured view model into a fresh instance, and invoke runs it at once.
 * No suspension happens.
 */
package app.workout.ui4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ResetTimerStateContinuation extends SuspendLambda implements Function2 {

    /**
     * The exercise filter view model whose uiState is overwritten; no other field of it is read or
     * changed.
     */
    final /* synthetic */ ExerciseFilterViewModel this$0;

    ResetTimerStateContinuation(ExerciseFilterViewModel exerciseFilterViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = exerciseFilterViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetTimerStateContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetTimerStateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // Every field comes from these literal arguments, so any earlier state is discarded
        // entirely. Observers of uiState receive this new object.
        this.this$0.uiState.setValue(new ComponentType(null, false, null, false, 7));
        return Unit.INSTANCE;
    }
}
