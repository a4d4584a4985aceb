/*
 * Resumption state for RegisterRepository.resendCode. invokeSuspend records the resumed value in
 * result, sets label's sign bit, and calls resendCode again with this object as its only argument,
 * the continuation.
 */
package app.register.data;

import kotlin.coroutines.Continuation;

public final class StepThreeContinuation extends kh.c_2 {

    public Object result;

    public int label;

    public final RegisterRepository repository;

    public StepThreeContinuation(RegisterRepository registerRepository, Continuation continuation) {
        super(continuation);
        this.repository = registerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resendCode(this);
    }
}
