/*
 * Resumes SuspendCallOwner.stepThree. invokeSuspend stores the delivered value in result, sets the
 * sign bit of label, and re-enters stepThree with a null argument and this object.
 */
package app.suspend;

import kotlin.coroutines.Continuation;

public final class SuspendCallC extends kh.c_2 {
    public int label;
    public Object result;
    public final SuspendCallOwner owner;

    public SuspendCallC(SuspendCallOwner suspendCallOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendCallOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepThree(null, this);
    }
}
