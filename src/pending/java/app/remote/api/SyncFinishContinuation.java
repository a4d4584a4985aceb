/*
 * Resumption frame for CalendarAppRepository.syncFinish. On resume, it keeps the value in result
 * and re-enters syncFinish with itself as the only argument.
 */
package app.remote.api;

import coroutineimpl.ContinuationFrame;
import coroutines.Resumable;

public final class SyncFinishContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final CalendarAppRepository owner;

    public SyncFinishContinuation(CalendarAppRepository calendarAppRepository, Resumable continuation) {
        super(continuation);
        this.owner = calendarAppRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31; for example, label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncFinish(this);
    }
}
