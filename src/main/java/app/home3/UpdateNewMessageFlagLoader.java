/*
 * Runs updateFlag for the home view model as a one-shot coroutine body. The label field marks the
 * call as started before it is made. If updateFlag suspends, the suspension marker is returned.
 * Resuming then skips the call and ends with Unit, so the flag is fetched once per launch.
 */
package app.home3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that fetches the chat's new-messages flag again and refreshes the home state (updateFlag). */
public final class UpdateNewMessageFlagLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    /**
     * Becomes 1 just before updateFlag is called and is never reset.
     */
    private int label;

    public UpdateNewMessageFlagLoader(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateNewMessageFlagLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateNewMessageFlagLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure that updateFlag resumed this body with is rethrown here.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // The result is only checked for the suspension marker; any other value is dropped.
            Object sent = UpdateFlagLambdaKt.updateFlag(viewModel, this);
            if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return sent;
            }
        }
        return Unit.INSTANCE;
    }
}
