/*
 * Coroutine body that republishes CheckEmailViewModel's state from its current email. It clears
 * the error flags and loading, keeps the email and recomputes its validity. It does not suspend,
 * and invoke drops the body's result and returns Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ResetSignUpStateCoroutine extends SuspendLambda implements Function2 {
    public final CheckEmailViewModel viewModel;

    public ResetSignUpStateCoroutine(CheckEmailViewModel checkEmailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkEmailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSignUpStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResetSignUpStateCoroutine resetSignUpStateCoroutine = (ResetSignUpStateCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetSignUpStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the state is touched.
        ResultKt.throwOnFailure(obj);
        CheckEmailViewModel checkEmailViewModel = this.viewModel;
        // Mask 28 (4 | 8 | 16) forces both error flags and loading to false; validity is read
        // afresh rather than copied from the previous state.
        checkEmailViewModel.stateFlow.setValue(new CheckEmailToSignUpState(28, checkEmailViewModel.email, checkEmailViewModel.isEmailValid(), false, false, false));
        return Unit.INSTANCE;
    }
}
