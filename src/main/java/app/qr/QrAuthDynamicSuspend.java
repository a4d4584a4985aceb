/*
 * Coroutine body that sets a QrAuthDynamicViewModel's state to a QrUiState with loading,
 * successRequest and showError all false. Its mask 4 only forces showError, which is already
 * false.
 */
package app.qr;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class QrAuthDynamicSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrAuthDynamicViewModel viewModel;

    public QrAuthDynamicSuspend(QrAuthDynamicViewModel qrAuthDynamicViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrAuthDynamicViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QrAuthDynamicSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is created for each call, and its body runs straight through without
        // suspending, returning Unit.
        QrAuthDynamicSuspend qrAuthDynamicSuspend = (QrAuthDynamicSuspend) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        qrAuthDynamicSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.viewModel._state.setValue(new QrUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
