package api.continuation;

import async.ResumeHandle;

import asyncimpl.SuspendStep;

public final class StepOneContinuation extends SuspendStep {

    public int label;

    public final QrAuthDynamicLoader owner;

    public Object result;

    public StepOneContinuation(QrAuthDynamicLoader qrAuthDynamicLoader, ResumeHandle continuation) {
        super(continuation);
        this.owner = qrAuthDynamicLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value delivered on resume for the owner's method to read.
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits untouched before this object goes
        // back to the owner.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDynamicQrAuth(this);
    }
}
