/*
 * Coroutine body that resets a QrReadViewModel's state so all three flags are false, the same
 * value loadState sets. This clears any pending navigation or error.
 */
package app.qr;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NotifyQrReadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrReadViewModel viewModel;

    public NotifyQrReadSuspend(QrReadViewModel qrReadViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrReadViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyQrReadSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call creates a fresh instance bound to the given continuation and runs its body
        // directly. The body has no suspension point, so it finishes in place and returns Unit.
        NotifyQrReadSuspend notifyQrReadSuspend = (NotifyQrReadSuspend) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifyQrReadSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.viewModel.state.setValue(new QrReadUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
