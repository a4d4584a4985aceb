/*
 * Saved state for a suspended writeParts call on IteratorParser: the output channel, the iterator
 * over parts, the current element and the resume label.
 */
package app.http.form;

import io.ktor.utils.io.ByteWriteChannel;

import java.util.Iterator;

public final class IteratorContinuation extends kh.c_2 {
    public ByteWriteChannel channel;
    public Iterator iterator;
    public Object element;
    public Object result;
    public int label;
    public Object source;
    public final IteratorParser owner;

    public IteratorContinuation(IteratorParser owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit on label marks this call as a resumption before writeParts is re-entered
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeParts(null, this);
    }
}
