/*
 * Coroutine body that sets the favorite flag on the view model's workout template and then
 * republishes the UI state. create copies the captured view model and flag onto a fresh instance
 * bound to the given continuation. invoke runs that copy. invokeSuspend does the work in one step
 * and never suspends.
 */
package workout;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SetFavoriteContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $favorite;
    public final BaseWorkoutViewModel this$0;

    public SetFavoriteContinuation(BaseWorkoutViewModel baseWorkoutViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseWorkoutViewModel;
        this.$favorite = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SetFavoriteContinuation setFavoriteContinuation = new SetFavoriteContinuation(this.this$0, this.$favorite, continuation);
        return setFavoriteContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetFavoriteContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before the template is touched.
        ResultKt.throwOnFailure($result);
        this.this$0.workoutTemplate.setFavorite(this.$favorite);
        // Runs after setFavorite so the published snapshot carries the new flag; mask 7 makes
        // saveError and loading false with a null permissions host.
        BaseWorkoutViewModel.updateSaveState$default(this.this$0, false, false, 7);
        return Unit.INSTANCE;
    }
}
