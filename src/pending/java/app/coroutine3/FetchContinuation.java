/*
 * Holds the suspension state for the owner repository's suspending fetch. On resume it stores the
 * result and sets the sign bit of label. It then calls fetch again with false and itself, so the
 * call can continue from the saved state.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends kh.c_2 {
    public int label;
    public Object result;
    public final CheckPropertyPermissionRepository owner;

    public FetchContinuation(CheckPropertyPermissionRepository checkPropertyPermissionRepository, Continuation continuation) {
        super(continuation);
        this.owner = checkPropertyPermissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(false, this);
    }
}
