/*
 * Coroutine body that makes the assistant at a given position in
 * OtherAssistantsViewModel.listAssistants the selected one. It publishes a new
 * OtherAssistantsUiState with the unchanged list and that selection. It does not suspend: invoke
 * creates a fresh copy with the same view model and index, and runs it once.
 */
package app.assistants;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectOtherAssistantContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final OtherAssistantsViewModel viewModel;

    public SelectOtherAssistantContinuation(OtherAssistantsViewModel viewModel, int index, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectOtherAssistantContinuation(this.viewModel, this.index, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SelectOtherAssistantContinuation continuation = (SelectOtherAssistantContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        OtherAssistantsViewModel viewModel = this.viewModel;
        // index must lie between 0 and the list size minus 1, otherwise List.get throws
        // IndexOutOfBoundsException before any state changes.
        MemberPublicProfile selected = (MemberPublicProfile)viewModel.listAssistants.get(this.index);
        viewModel.selectedAssistant = selected;
        OtherAssistantsUiState state = new OtherAssistantsUiState(viewModel.listAssistants, selected, null);
        viewModel.uiState.setValue(state);
        return Unit.INSTANCE;
    }
}
