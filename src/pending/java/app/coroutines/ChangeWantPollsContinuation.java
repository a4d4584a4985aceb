package app.coroutines;

import app.coroutines.api.SuspendContinuation;

import app.coroutines.impl.ContinuationBase;

public final class ChangeWantPollsContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final PollsRepository repository;

    public ChangeWantPollsContinuation(PollsRepository pollsRepository, SuspendContinuation continuation) {
        super(continuation);
        this.repository = pollsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so changeWantPolls continues from its saved
        // state using result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.changeWantPolls(false, this);
    }
}
