/*
 * Returns the registration screen to its browsing state: loading off, no selection, and the view
 * model's full center.
 */
package activity.calendar;

public final class ResetRegisterStateCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RegisterActivityViewModel viewModel;

    public ResetRegisterStateCoroutine(RegisterActivityViewModel registerActivityViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = registerActivityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetRegisterStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetRegisterStateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u5.h_2.Z0(result);
        RegisterActivityViewModel registerActivityViewModel = this.viewModel;
        // Republishing viewModel.sportsCenter replaces any filtered center written by
        // FilterActivitiesAndSportsCoroutine, since that coroutine never updates this field. Mask
        // 3 forces loading off and clears the selection.
        registerActivityViewModel.mutableUiState.setValue(new RegisterActivityUiState(false, null, registerActivityViewModel.sportsCenter, 3));
        return kotlin.Unit.INSTANCE;
    }
}
