/*
 * Coroutine body that publishes one super-serie item to the WorkoutViewModel's editState. The item
 * is captured when the lambda is built; invoke creates a fresh instance per continuation and runs
 * it at once.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.workout2.SuperSerieItemAction;

public final class SuperSerieUpdater extends SuspendLambda implements Function2 {

    public final WorkoutSuperSerieItem $superSerieItem;
    public final WorkoutViewModel this$0;

    public SuperSerieUpdater(WorkoutViewModel viewModel, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$superSerieItem = workoutSuperSerieItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SuperSerieUpdater(this.this$0, this.$superSerieItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuperSerieUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Replaces editState's value with a new UiStateHolder around a SuperSerieItemAction for
        // the captured item, passing the literal 16253 first, then returns Unit without
        // suspending.
        this.this$0.editState.setValue(new UiStateHolder(16253, new SuperSerieItemAction(this.$superSerieItem), null, false, false, false, false, false, true, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
