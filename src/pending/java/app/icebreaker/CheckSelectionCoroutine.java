/*
 * Suspend lambda that, when run, reads indexToScroll from the current ui state. Only if it is set
 * does it launch a SelectionScrollBlock in the captured scope, passing the page state, that index,
 * the view model, position and selection state. The body itself never suspends. create copies the
 * captured references into a new instance bound to a fresh continuation, and invoke builds one and
 * runs its body at once.
 */
package app.icebreaker;

import app.assistants.BaseAssistantsViewModel;
import app.assistants.OtherAssistantsUiState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import checks.ResultKt;
import continuations.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import paging.PageState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StateHolder;
import suspendable.SuspendLambda;

public final class CheckSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StateHolder uiState;
    public final concurrency.CoroutineScope scope;
    public final PageState pageState;
    public final BaseAssistantsViewModel viewModel;
    public final int position;
    public final MutableState selectionState;

    public CheckSelectionCoroutine(StateHolder mutableState, concurrency.CoroutineScope coroutineScope, PageState pageState, BaseAssistantsViewModel viewModel, int i, MutableState selectionState, Continuation continuation) {
        super(2, continuation);
        this.uiState = mutableState;
        this.scope = coroutineScope;
        this.pageState = pageState;
        this.viewModel = viewModel;
        this.position = i;
        this.selectionState = selectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.position;
        MutableState selectionState = this.selectionState;
        return new CheckSelectionCoroutine(uiState, scope, pageState, viewModel, i, selectionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        CheckSelectionCoroutine coroutine = (CheckSelectionCoroutine) create((concurrency.CoroutineScope) obj, (Continuation) obj2);
        core.Unit unit = core.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before any state is read.
        ResultKt.throwOnFailure(obj);
        Number index = ((OtherAssistantsUiState) uiState.getValue()).indexToScroll;
        // Null means no scroll target is pending, so nothing is launched and the lambda just
        // returns Unit.
        if (index != null) {
            int i = index.intValue();
            int position = this.position;
            MutableState selectionState = this.selectionState;
            PageState pageState = this.pageState;
            BaseAssistantsViewModel viewModel = this.viewModel;
            SelectionScrollBlock block = new SelectionScrollBlock(pageState, i, viewModel, position, selectionState, null);
            // DEFAULT start schedules the block right away; this body returns without waiting for
            // it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return core.Unit.INSTANCE;
    }
}
