package coroutine;

import continuation.Completion;

import suspension.SuspendFrame;

/**
 * Frame that stores the resumed value and hands itself back to its owner for the next step.
 */
public final class SuspendContinuation extends SuspendFrame {
    public final SuspendTarget owner;
    public Object result;
    public int resultFlags;

    public SuspendContinuation(SuspendTarget owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stored before execute runs, so the owner can read it while handling this frame.
        this.result = object;
        // Sets the sign bit so the owner knows it is being resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
