/*
 * Suspended state of PollsRepository.changeWantPolls: the repository to re-enter, a step counter
 * in label and the last resume value.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeWantPollsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PollsRepository repository;

    public ChangeWantPollsContinuation(PollsRepository pollsRepository, Continuation continuation) {
        super(continuation);
        this.repository = pollsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set after the resume value is stored, then changeWantPolls is
        // re-entered with false and this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.changeWantPolls(false, this);
    }
}
