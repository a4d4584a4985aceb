/*
 * Coroutine body that stores a new email in ForgottenPasswordViewModel and republishes its state.
 * It runs without suspending: invokeSuspend writes the field and then calls updateState with mask
 * 7. That resets loading and success to false, clears the error and recomputes validity from the
 * new email.
 */
package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UpdateForgottenEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgottenPasswordViewModel viewModel;
    public final String email;

    public UpdateForgottenEmailCoroutine(ForgottenPasswordViewModel forgottenPasswordViewModel, String email, Continuation continuation) {
        super(2, continuation);
        this.viewModel = forgottenPasswordViewModel;
        this.email = email;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same view model and email.
        return new UpdateForgottenEmailCoroutine(this.viewModel, this.email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        UpdateForgottenEmailCoroutine updateForgottenEmailCoroutine = (UpdateForgottenEmailCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, and invoke always returns Unit.
        updateForgottenEmailCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String newEmail = this.email;
        ForgottenPasswordViewModel forgottenPasswordViewModel = this.viewModel;
        // This must happen before updateState, which reads the field both for the state's email
        // and for isEmailValid; in the other order the state would carry the previous email.
        forgottenPasswordViewModel.email = newEmail;
        ForgottenPasswordViewModel.updateState(forgottenPasswordViewModel, false, false, null, 7);
        return Unit.INSTANCE;
    }
}
