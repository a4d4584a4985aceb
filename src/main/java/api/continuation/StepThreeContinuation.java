/*
 * Continues QrAuthDynamicValueLoader.fetchDynamicQrValue after a suspension by saving the
 * delivered value in result, setting the sign bit of label and calling that method again with this
 * object as continuation.
 */
package api.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepThreeContinuation extends ContinuationImpl {

    public int label;

    public final QrAuthDynamicValueLoader owner;

    public Object result;

    public StepThreeContinuation(QrAuthDynamicValueLoader qrAuthDynamicValueLoader, Continuation continuation) {
        super(continuation);
        this.owner = qrAuthDynamicValueLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDynamicQrValue(this);
    }
}
