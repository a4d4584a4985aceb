/*
 * Runs sendMessageLambda for one NewMessage as a resumable coroutine body. The label field records
 * that the call has already been made. When sendMessageLambda suspends, the body returns the
 * suspension marker. On resumption it skips the call and returns Unit, so the message is handed
 * over only once per instance.
 */
package app.home3;

import com.zalnerix.common.entities.uimodel.notifications.NewMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that hands a pushed chat message to the home's view model (sendMessageLambda). */
public final class SendMessageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final NewMessage message;
    /**
     * 0 means sendMessageLambda has not been called yet; 1 means it has.
     */
    private int label;

    public SendMessageLoader(HomeViewModel viewModel, NewMessage message, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendMessageLoader(viewModel, message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance through create, so every launch starts with label 0.
        return ((SendMessageLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption after sendMessageLambda suspended, a failure from that call is rethrown
        // here.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object sent = SendMessageLambdaKt.sendMessageLambda(viewModel, message, this);
            // When suspended, the marker goes up to the caller and the coroutine is resumed later
            // with label already 1.
            if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return sent;
            }
        }
        return Unit.INSTANCE;
    }
}
