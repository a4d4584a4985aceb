/*
 * Continuation for SuspendOwner.load: on resume it stores the incoming value in result, sets the
 * sign bit of label and calls load with null and itself, returning load's result.
 */
package coroutine.continuations;

public final class LoadSuspendContinuation extends kh.c_2 {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public LoadSuspendContinuation(SuspendOwner suspendOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
