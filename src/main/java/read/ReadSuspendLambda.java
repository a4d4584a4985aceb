/*
 * Two-argument suspend lambda that reports whether its first argument is non-null or, failing
 * that, whether the captured channel is closed for reading; it never suspends.
 */
package read;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ReadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public ReadSuspendLambda(ByteReadChannel channel, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    public Object result;
    public final ByteReadChannel channel;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReadSuspendLambda lambda = new ReadSuspendLambda(this.channel, continuation);
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The resume value passed in is Unit; the real input travels through the result field set
        // by create.
        return ((ReadSuspendLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption carried a failure.
        ResultKt.throwOnFailure(outcome);
        Object pending = this.result;
        boolean done = true;
        if (pending == null) {
            ByteReadChannel channel = this.channel;
            // A null value falls back to the channel state; a non-null value returns true even
            // while the channel is still open.
            done = channel.isClosedForRead();
        }
        return done;
    }
}
