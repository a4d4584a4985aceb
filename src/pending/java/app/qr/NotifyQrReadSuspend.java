package app.qr;

import coroutines.SuspendBlock;
import functions.BinaryFunction;
import continuations.ContinuationHandle;
import lang.UnitValue;

/**
 * Runs synchronously when invoked and resets the read screen's state.
 */
public final class NotifyQrReadSuspend extends SuspendBlock implements BinaryFunction {
    public final QrReadViewModel viewModel;

    public NotifyQrReadSuspend(QrReadViewModel qrReadViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = qrReadViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new NotifyQrReadSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotifyQrReadSuspend notifyQrReadSuspend = (NotifyQrReadSuspend) create(scope, (ContinuationHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        notifyQrReadSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Mask 4 clears only showError, which is already false. The result is all flags false,
        // which resets any pending navigation or error.
        this.viewModel.state.setValue(new QrReadUiState(false, false, false, 4));
        return UnitValue.INSTANCE;
    }
}
