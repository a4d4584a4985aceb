/*
 * Saved state for a suspended BodyReader.emit call, holding the owner to resume into and a reader
 * slot kept across suspension.
 */
package read;

import flow.ShopHighlightListener;

import coroutines.Continuation;
import impl.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {

    public ReadContinuation(BodyReader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public Object result;
    public final BodyReader owner;

    public ShopHighlightListener reader;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so emit restores its state from this object instead of
        // from the null value.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
