/*
 * Continuation for SuspendOwner.process: invokeSuspend saves the resumed value in result, sets the
 * sign bit of label and re-enters process with null and itself, returning whatever process
 * returns.
 */
package coroutine.continuations;

public final class ProcessSuspendContinuation extends kh.c_2 {
    public final SuspendOwner owner;
    public Object result;
    public int label;
    public SuspendOwner receiver;

    public ProcessSuspendContinuation(SuspendOwner suspendOwner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
