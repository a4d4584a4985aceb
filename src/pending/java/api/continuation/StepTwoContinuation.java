package api.continuation;

import async.ResumeHandle;

import asyncimpl.SuspendStep;

public final class StepTwoContinuation extends SuspendStep {

    public int label;

    public final QrTimeOfLifeLoader owner;

    public Object result;

    public StepTwoContinuation(QrTimeOfLifeLoader qrTimeOfLifeLoader, ResumeHandle continuation) {
        super(continuation);
        this.owner = qrTimeOfLifeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value delivered on resume for the owner's method to read.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with 0 as the first argument; the stored result and label travel in this
        // object.
        return this.owner.fetchQrWithTimeOfLife(0, this);
    }
}
