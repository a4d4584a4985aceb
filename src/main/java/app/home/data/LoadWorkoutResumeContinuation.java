/*
 * Keeps the suspended state of WorkoutResumeLoader.loadWorkoutResume; on resumption it saves the
 * incoming value or failure and re-enters that method with itself.
 */
package app.home.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWorkoutResumeContinuation extends ContinuationImpl {
    /**
     * Resume point for loadWorkoutResume, kept here between suspensions.
     */
    public int label;
    public Object result;
    public final WorkoutResumeLoader this$0;

    public LoadWorkoutResumeContinuation(WorkoutResumeLoader workoutResumeLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutResumeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadWorkoutResume(this);
    }
}
