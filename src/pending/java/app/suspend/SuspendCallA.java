/*
 * Resumes SuspendCallOwner.stepOne. invokeSuspend records the delivered value in result, sets the
 * sign bit of label, and re-enters stepOne with this same object.
 */
package app.suspend;

import kotlin.coroutines.Continuation;

public final class SuspendCallA extends kh.c_2 {
    public int label;
    public Object result;
    public final SuspendCallOwner owner;

    public SuspendCallA(SuspendCallOwner suspendCallOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendCallOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the low bits, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepOne(this);
    }
}
