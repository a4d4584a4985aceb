/*
 * Resumption state for IcebreakerRepository.getIcebreaker. invokeSuspend stores the resumed value
 * and flags the label, then re-enters getIcebreaker with this object so the call picks up where it
 * suspended.
 */
package app.icebreaker4;

import kotlin.coroutines.Continuation;

public final class SecondStepContinuation extends kh.c_2 {
    public int label;
    public Object result;
    public final IcebreakerRepository this$0;

    public SecondStepContinuation(IcebreakerRepository icebreakerRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = icebreakerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getIcebreaker(this);
    }
}
