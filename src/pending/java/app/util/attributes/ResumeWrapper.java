package app.util.attributes;

import Df.c0_2;

public final class ResumeWrapper extends kh.c_2 {
    public int label;
    public Object result;

    public ResumeWrapper(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit keeps the low bits, so label 1 becomes 0x80000001.
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return c0_2.B1(null, this);
    }
}
