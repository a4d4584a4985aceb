/*
 * Resumption state for RegisterRepository.sendVerification. invokeSuspend stores the resumed value
 * in result, sets label's sign bit, and calls sendVerification again with null arguments and this
 * object as its continuation.
 */
package app.register.data;

import kotlin.coroutines.Continuation;

public final class StepOneContinuation extends kh.c_2 {

    public Object result;

    public int label;

    public final RegisterRepository repository;

    public StepOneContinuation(RegisterRepository registerRepository, Continuation continuation) {
        super(continuation);
        this.repository = registerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendVerification(null, null, this);
    }
}
