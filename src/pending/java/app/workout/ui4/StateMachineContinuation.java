/*
 * Holds the suspended state of OpenExerciseDetailAction.execute: the resumed result, a label and a
 * saved action in L$0. On resumption it records the result, sets the high bit of label and calls
 * execute again with itself.
 */
package app.workout.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public OpenExerciseDetailAction L$0;
    public final OpenExerciseDetailAction this$0;

    public StateMachineContinuation(OpenExerciseDetailAction openExerciseDetailAction, Continuation $completion) {
        super($completion);
        this.this$0 = openExerciseDetailAction;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
