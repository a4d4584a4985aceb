/*
 * Coroutine body bound to a VideoViewModel that publishes a fixed validation result. invoke builds
 * a fresh copy through create and runs invokeSuspend, which sets validationState once and returns
 * without suspending.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ErrorResetCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VideoViewModel viewModel;

    public ErrorResetCoroutine(VideoViewModel videoViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ErrorResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ErrorResetCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // Mask 6 has bit 4 set, so validated takes its default false, and bit 1 clear, so the
        // passed false is kept for error. The UiState therefore equals the initial one from
        // VideoViewModel, and only the pair's first element changes, from false to true.
        this.viewModel.validationState.setValue(new kotlin.Pair(Boolean.TRUE, new UiState(false, false, 6)));
        return Unit.INSTANCE;
    }
}
