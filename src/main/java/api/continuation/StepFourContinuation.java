/*
 * Re-enters QrAccessControlLoader.checkAccessControl when a suspension resumes: invokeSuspend
 * stores the delivered value in result, sets the sign bit of label, then calls the owner with this
 * object as continuation.
 */
package api.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFourContinuation extends ContinuationImpl {

    public int label;

    public final QrAccessControlLoader owner;

    public Object result;

    public StepFourContinuation(QrAccessControlLoader qrAccessControlLoader, Continuation continuation) {
        super(continuation);
        this.owner = qrAccessControlLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAccessControl(null, this);
    }
}
