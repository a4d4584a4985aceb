/*
 * Resumes SuspendCallOwner.stepTwo. invokeSuspend stores the delivered value in result, sets the
 * sign bit of label, and re-enters stepTwo with three null arguments and this object.
 */
package app.suspend;

import kotlin.coroutines.Continuation;

public final class SuspendCallB extends kh.c_2 {
    public int label;
    public Object result;
    public SuspendCallOwner savedOwner;
    public final SuspendCallOwner owner;

    public SuspendCallB(SuspendCallOwner suspendCallOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendCallOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepTwo(null, null, null, this);
    }
}
