package app.qr;

import coroutines.SuspendBlock;
import functions.BinaryFunction;
import continuations.ContinuationHandle;
import lang.UnitValue;

/**
 * Runs synchronously when invoked and resets the QR auth state.
 */
public final class QrAuthDynamicSuspend extends SuspendBlock implements BinaryFunction {
    public final QrAuthDynamicViewModel viewModel;

    public QrAuthDynamicSuspend(QrAuthDynamicViewModel qrAuthDynamicViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = qrAuthDynamicViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new QrAuthDynamicSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        QrAuthDynamicSuspend qrAuthDynamicSuspend = (QrAuthDynamicSuspend) create(scope, (ContinuationHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        qrAuthDynamicSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Mask 4 clears only showError. With every argument false, loading, success and error are
        // all reset.
        this.viewModel._state.setValue(new QrUiState(false, false, false, 4));
        return UnitValue.INSTANCE;
    }
}
