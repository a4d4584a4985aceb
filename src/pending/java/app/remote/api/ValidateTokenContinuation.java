/*
 * Resumption frame for CalendarAppRepository.validateToken. Besides label and result it has a
 * token field, which invokeSuspend leaves untouched while re-entering validateToken with 0, null
 * and itself.
 */
package app.remote.api;

import coroutineimpl.ContinuationFrame;
import coroutines.Resumable;

public final class ValidateTokenContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public String token;
    public final CalendarAppRepository owner;

    public ValidateTokenContinuation(CalendarAppRepository calendarAppRepository, Resumable continuation) {
        super(continuation);
        this.owner = calendarAppRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateToken(0, null, this);
    }
}
