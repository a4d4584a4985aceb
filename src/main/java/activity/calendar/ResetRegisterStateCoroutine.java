package activity.calendar;

/**
 * Puts the register screen back into its idle state.
 */
public final class ResetRegisterStateCoroutine extends kh.i_2 implements rh.e_2 {
    public final RegisterActivityViewModel viewModel;

    public ResetRegisterStateCoroutine(RegisterActivityViewModel registerActivityViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.viewModel = registerActivityViewModel;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        return new ResetRegisterStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetRegisterStateCoroutine) create((Dh.E_2) scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        RegisterActivityViewModel registerActivityViewModel = this.viewModel;
        // Mask 3 clears loading and the selection and shows the view model's sportsCenter, which
        // the filter coroutine never overwrites.
        registerActivityViewModel.mutableUiState.k(new RegisterActivityUiState(false, null, registerActivityViewModel.sportsCenter, 3));
        return eh.A_2.a;
    }
}
