/*
 * Coroutine body that stores a new email in CheckEmailViewModel and publishes a state built from
 * it, with both error flags and loading cleared. It does not suspend, and invoke drops the body's
 * result and returns Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UpdateSignUpEmailCoroutine extends SuspendLambda implements Function2 {
    public final CheckEmailViewModel viewModel;
    public final String email;

    public UpdateSignUpEmailCoroutine(CheckEmailViewModel checkEmailViewModel, String email, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkEmailViewModel;
        this.email = email;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same view model and email.
        return new UpdateSignUpEmailCoroutine(this.viewModel, this.email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        UpdateSignUpEmailCoroutine updateSignUpEmailCoroutine = (UpdateSignUpEmailCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateSignUpEmailCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CheckEmailViewModel checkEmailViewModel = this.viewModel;
        // The chained assignment updates the shared field first, because isEmailValid on the next
        // line reads the field rather than the local.
        String newEmail = checkEmailViewModel.email = this.email;
        // Mask 28 clears both error flags and loading, so a new email also dismisses any earlier
        // error or loading state.
        CheckEmailToSignUpState viewModelState = new CheckEmailToSignUpState(28, newEmail, checkEmailViewModel.isEmailValid(), false, false, false);
        checkEmailViewModel.stateFlow.setValue(viewModelState);
        return Unit.INSTANCE;
    }
}
