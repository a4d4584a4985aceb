/*
 * Resume state for a suspended stepTwo call on ShopHighlightListener.
 */
package app.network.continuation;

public final class StepTwoContinuation extends kh.c_2 {
    public int label;
    public Object result;
    public final ShopHighlightListener owner;

    public StepTwoContinuation(ShopHighlightListener owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the sign bit of label to flag a resumption. It then
        // re-enters stepTwo with this object as its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepTwo(this);
    }
}
