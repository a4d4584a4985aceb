/*
 * Coroutine body that resets the ExercisesViewModel's exercises through resetExercises$default and
 * then returns Unit. invoke builds a fresh instance for each continuation and runs it right away.
 */
package app.workout.ui4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExercisesResetUpdater extends SuspendLambda implements Function2 {

    public final ExercisesViewModel viewModel;

    public ExercisesResetUpdater(ExercisesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ExercisesResetUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExercisesResetUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Passes five false flags, a null and the literal 63, then returns Unit once the call
        // completes.
        ExercisesViewModel.resetExercises$default(this.viewModel, false, false, false, false, false, null, 63);
        return Unit.INSTANCE;
    }
}
