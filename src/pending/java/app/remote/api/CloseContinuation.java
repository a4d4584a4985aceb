/*
 * Resumption frame for FavoriteActivitiesRepository.close: when resumed, it stores the value in
 * result and calls close again with itself as the continuation.
 */
package app.remote.api;

import coroutineimpl.ContinuationFrame;
import coroutines.Resumable;

public final class CloseContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final FavoriteActivitiesRepository owner;

    public CloseContinuation(FavoriteActivitiesRepository favoriteActivitiesRepository, Resumable continuation) {
        super(continuation);
        this.owner = favoriteActivitiesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the low bits; for example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.close(this);
    }
}
