/*
 * Saved state for a suspended call to WorkoutScreenUtils.convertIncomingBody, holding the channel
 * and type info across suspension.
 */
package read;

import io.ktor.util.reflect.TypeInfo;

import app.workout.ui5.WorkoutScreenUtils;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSuspendContinuation extends ContinuationImpl {

    public ReadSuspendContinuation(Continuation completion) {
        super(completion);
    }

    public Object result;
    public int label;
    public ByteReadChannel channel;
    public TypeInfo typeInfo;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so the call reads its saved state from this
        // object instead of from the null arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return WorkoutScreenUtils.convertIncomingBody(null, null, null, null, this);
    }
}
