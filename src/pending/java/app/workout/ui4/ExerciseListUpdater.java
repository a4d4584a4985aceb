/*
 * Coroutine body that publishes a list of exercises to the WorkoutViewModel's editState. It
 * captures the view model and the list at construction; invoke builds a fresh copy for the given
 * continuation and runs it at once.
 */
package app.workout.ui4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.workout2.ElementsAction;

import java.util.List;

public final class ExerciseListUpdater extends SuspendLambda implements Function2 {

    public final List $exercises;
    public final WorkoutViewModel this$0;

    public ExerciseListUpdater(WorkoutViewModel viewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$exercises = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ExerciseListUpdater(this.this$0, this.$exercises, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance, so the captured values are shared but the run state is
        // not.
        return ((ExerciseListUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A result carrying a failure is rethrown here before any state is touched.
        ResultKt.throwOnFailure(result);
        // Replaces editState's value with a new UiStateHolder built around an ElementsAction of
        // the captured list, then returns Unit without suspending.
        this.this$0.editState.setValue(new UiStateHolder(16317, new ElementsAction(this.$exercises), null, false, false, false, false, true, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
