/*
 * Resumption frame for RecordRepository.deleteRecord: it saves the resumed value in result, then
 * calls deleteRecord again with 0, null, null, false, null and itself last.
 */
package app.remote.api;

import coroutineimpl.ContinuationFrame;
import coroutines.Resumable;

public final class DeleteRecordContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final RecordRepository owner;

    public DeleteRecordContinuation(RecordRepository repository, Resumable continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteRecord(0, null, null, false, null, this);
    }
}
