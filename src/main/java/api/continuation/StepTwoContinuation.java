/*
 * Resumes QrTimeOfLifeLoader.fetchQrWithTimeOfLife: invokeSuspend keeps the delivered value in
 * result, sets the sign bit of label, and calls the owner again with 0 and this continuation.
 */
package api.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {

    public int label;

    public final QrTimeOfLifeLoader owner;

    public Object result;

    public StepTwoContinuation(QrTimeOfLifeLoader qrTimeOfLifeLoader, Continuation continuation) {
        super(continuation);
        this.owner = qrTimeOfLifeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchQrWithTimeOfLife(0, this);
    }
}
