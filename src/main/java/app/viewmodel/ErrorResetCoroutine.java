package app.viewmodel;

import Dh.E_2;

import eh.A_2;

/**
 * The body has no suspension point, so each run finishes in a single step.
 */
public final class ErrorResetCoroutine extends kh.i_2 implements rh.e_2 {
    public final VideoViewModel viewModel;

    public ErrorResetCoroutine(VideoViewModel videoViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.viewModel = videoViewModel;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        return new ErrorResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every invoke builds a fresh instance through create, so separate runs share no state.
        return ((ErrorResetCoroutine) create((E_2) coroutineScope, (ih.e_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jh.a_2 coroutineSingletons = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        // Stores TRUE with an all-false UiState. Mask 6 resets validated, and error is passed as
        // false.
        this.viewModel.validationState.k(new eh.j_2(Boolean.TRUE, new UiState(false, false, 6)));
        return A_2.a;
    }
}
