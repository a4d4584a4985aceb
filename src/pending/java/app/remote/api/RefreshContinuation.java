/*
 * Resumption frame for RefreshRepository.refresh: invokeSuspend saves the resumed value in result
 * and calls refresh again with 0 and itself.
 */
package app.remote.api;

import coroutineimpl.ContinuationFrame;
import coroutines.Resumable;

public final class RefreshContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final RefreshRepository owner;

    public RefreshContinuation(RefreshRepository repository, Resumable continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set and the low bits are kept, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(0, this);
    }
}
