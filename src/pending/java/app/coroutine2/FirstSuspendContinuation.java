package app.coroutine2;

import coroutines.Continuation;
import suspension.BaseContinuation;

/**
 * Continuation for SuspendRunner.runFirst. Each resume stores the incoming value in result and
 * re-enters runFirst with this same object.
 */
public final class FirstSuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final SuspendRunner owner;
    public FirstSuspendContinuation(SuspendRunner runner, Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object oResult) {
        this.result = oResult;
        // Marks the call as resumed so the runner continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.runFirst(0, this);
    }
}
