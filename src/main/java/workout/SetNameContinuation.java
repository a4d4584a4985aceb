/*
 * Coroutine body that stores a new name on the view model's workout template and republishes the
 * UI state. create builds a fresh instance holding the same view model and name for the given
 * continuation, and invoke runs that instance. invokeSuspend finishes without suspending.
 */
package workout;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SetNameContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $name;
    public final BaseWorkoutViewModel this$0;

    public SetNameContinuation(BaseWorkoutViewModel baseWorkoutViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseWorkoutViewModel;
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SetNameContinuation(this.this$0, this.$name, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetNameContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure result from resumption is thrown here, before the name is set.
        ResultKt.throwOnFailure($result);
        this.this$0.workoutTemplate.setName(this.$name);
        // Must follow setName so the copied snapshot includes the new name; mask 7 leaves loading
        // and saveError both false.
        BaseWorkoutViewModel.updateSaveState$default(this.this$0, false, false, 7);
        return Unit.INSTANCE;
    }
}
