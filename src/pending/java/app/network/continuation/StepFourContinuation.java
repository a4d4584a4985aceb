/*
 * Resume state for a suspended stepFour call on ShopHighlightListener.
 */
package app.network.continuation;

public final class StepFourContinuation extends kh.c_2 {
    public int label;
    public Object result;
    public final ShopHighlightListener owner;

    public StepFourContinuation(ShopHighlightListener owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the sign bit of label to flag a resumption. It then
        // re-enters stepFour with 0, null, null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepFour(0, null, null, this);
    }
}
