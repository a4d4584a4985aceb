/*
 * Resumption frame for ConnectionRepository.disconnect. On resume, it stores the value in result
 * and re-enters disconnect with itself, passing 0, null and null for the rest.
 */
package app.remote.api;

import coroutineimpl.ContinuationFrame;
import coroutines.Resumable;

public final class DisconnectContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final ConnectionRepository owner;

    public DisconnectContinuation(ConnectionRepository repository, Resumable continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 without touching the low bits; for example, label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.disconnect(0, null, null, this);
    }
}
