/*
 * Suspend lambda that marks the profile tab as loading and then republishes it through
 * ProfileViewModel.publishState. ProfileViewModel.loadFitData launches it on the view model's
 * scope. Its body never suspends, so it finishes the first time it is resumed.
 */
package app.profile;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileViewModel viewModel;

    public LoadingStateCoroutine(ProfileViewModel profileViewModel, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a coroutine scope plus a continuation.
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the same view model, runs its body directly and
        // returns Unit.
        LoadingStateCoroutine coroutine = (LoadingStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        ProfileViewModel profileViewModel = this.viewModel;
        // Mask 30 leaves bit 0 clear, so loading stays true; the other fields are false or null.
        profileViewModel.uiState.setValue(new ProfileUiState(true, 30));
        // publishState then sets a new state built from the view model's fields, with loading
        // false.
        profileViewModel.publishState();
        return Unit.INSTANCE;
    }
}
