/*
 * Holds the suspension state for the owner repository's suspending load. On resume it stores the
 * incoming result and sets the sign bit of label. It then calls load again, passing itself so the
 * call can continue from the saved state.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends kh.c_2 {
    public int label;
    public Object result;
    public final DeleteAccountRepository owner;

    public LoadContinuation(DeleteAccountRepository deleteAccountRepository, Continuation continuation) {
        super(continuation);
        this.owner = deleteAccountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
