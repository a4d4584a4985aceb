/*
 * Saved state for a suspended stepFive call on ShopHighlightListener, holding a key, the resumed
 * data and the resume label.
 */
package app.network.continuation;

public final class StepFiveContinuation extends kh.c_2 {
    public String key;
    public Object data;
    public int label;
    public Object result;
    public final ShopHighlightListener owner;

    public StepFiveContinuation(ShopHighlightListener owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Unlike the other step continuations, this one stores the resumed value in data and
        // leaves result untouched.
        this.data = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepFive(null, this);
    }
}
