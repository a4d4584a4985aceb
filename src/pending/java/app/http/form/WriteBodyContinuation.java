/*
 * Saved state for a suspended WorkoutActionType.writeBody call: channel, current element, headers,
 * result and resume label.
 */
package app.http.form;

import io.ktor.utils.io.ByteWriteChannel;

public final class WriteBodyContinuation extends kh.c_2 {
    public ByteWriteChannel channel;
    public Object element;
    public Object result;
    public int label;
    public Object headers;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags a resumption in the sign bit of label, then re-enters writeBody with null
        // arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return WorkoutActionType.writeBody(null, null, this);
    }

    public WriteBodyContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
