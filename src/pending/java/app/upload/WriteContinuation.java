/*
 * Continuation for StreamUtils.write. invokeSuspend stores the resumed value in result, sets the
 * top bit of label and calls write again with null arguments and this object.
 */
package app.upload;

import java.io.IOException;
import java.io.OutputStream;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public OutputStream stream;

    public WriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StreamUtils.write(null, null, null, this);
    }
}
