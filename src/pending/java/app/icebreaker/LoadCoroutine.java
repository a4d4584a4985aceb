/*
 * Suspend lambda that acts only when the ui state has no indexToScroll, the opposite case to
 * CheckSelectionCoroutine. It reads the page state's current index and launches
 * SelectOtherAssistantContinuation with that index in the view model's own scope. It then launches
 * LoadScrollBlock in the captured scope with the page state, position, fraction, motion spec and
 * selection state. Neither launch is awaited, and create and invoke follow the same copy-and-run
 * pattern as the other lambdas here.
 */
package app.icebreaker;

import app.assistants.BaseAssistantsViewModel;
import app.assistants.OtherAssistantsUiState;
import app.assistants.OtherAssistantsViewModel;
import app.assistants.SelectOtherAssistantContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import checks.ResultKt;
import continuations.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import motion.MotionSpec;
import paging.PageState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StateHolder;
import suspendable.SuspendLambda;

public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseAssistantsViewModel viewModel;
    public final PageState pageState;
    public final concurrency.CoroutineScope scope;

    public final StateHolder uiState;
    public final int position;
    public final float fraction;
    public final MotionSpec motionSpec;
    public final MutableState selectionState;

    public LoadCoroutine(BaseAssistantsViewModel viewModel, PageState pageState, concurrency.CoroutineScope coroutineScope, StateHolder mutableState, int i, float f, MotionSpec motionSpec, MutableState selectionState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.pageState = pageState;
        this.scope = coroutineScope;
        this.uiState = mutableState;
        this.position = i;
        this.fraction = f;
        this.motionSpec = motionSpec;
        this.selectionState = selectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MotionSpec motionSpec = this.motionSpec;
        MutableState selectionState = this.selectionState;
        return new LoadCoroutine(this.viewModel, this.pageState, this.scope, this.uiState, this.position, this.fraction, motionSpec, selectionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCoroutine coroutine = (LoadCoroutine) this.create((concurrency.CoroutineScope) obj, (Continuation) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When a scroll target is already pending, nothing is launched.
        if (((OtherAssistantsUiState) uiState.getValue()).indexToScroll == null) {
            // Read before either launch, so the selection uses the page shown when this body runs.
            int current = pageState.currentIndex();
            // viewModel must really be an OtherAssistantsViewModel, or this cast throws
            // ClassCastException.
            OtherAssistantsViewModel otherViewModel = (OtherAssistantsViewModel) this.viewModel;
            // Runs in the view model's scope, so this selection is cancelled with the view model
            // rather than with the captured scope.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(otherViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectOtherAssistantContinuation(otherViewModel, current, null));
            float fraction = this.fraction;
            MotionSpec motionSpec = this.motionSpec;
            PageState pageState = this.pageState;
            int position = this.position;
            MutableState selectionState = this.selectionState;
            LoadScrollBlock block = new LoadScrollBlock(pageState, position, fraction, motionSpec, selectionState, null);
            // The scroll block is launched after the selection launch but does not wait for it to
            // finish.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return core.Unit.INSTANCE;
    }
}
