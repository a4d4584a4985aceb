/*
 * Coroutine body that copies the selected member and the list of other assistants out of
 * OtherAssistantsViewModel.data into the view model. It then finds the selected member's position
 * in that list and publishes a new OtherAssistantsUiState. It runs without suspending: invoke
 * builds a fresh instance through create and runs invokeSuspend once. A null data object leaves no
 * selection and an empty list, and a null assistants list also gives an empty list.
 */
package app.assistants;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class LoadOtherAssistantsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtherAssistantsViewModel viewModel;

    public LoadOtherAssistantsContinuation(OtherAssistantsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadOtherAssistantsContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke returns Unit whatever invokeSuspend produced.
        LoadOtherAssistantsContinuation continuation = (LoadOtherAssistantsContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        OtherAssistantsViewModel viewModel = this.viewModel;
        OtherAssistantsData data = viewModel.data;
        // selectedAssistant is written before the search below, which reads it back from the view
        // model on every step.
        viewModel.selectedAssistant = data != null ? data.getMemberSelected() : null;

        OtherAssistantsData currentData = viewModel.data;
        List assistants;
        if (currentData == null || (assistants = currentData.getOtherAssistants()) == null) {
            assistants = kotlin.collections.EmptyList.INSTANCE;
        }

        viewModel.listAssistants = assistants;

        // Position of the selected assistant; -1 when it is not in the list, 0 when there is no list
        int index = 0;
        // Linear scan by id. For ids [a, b, c] and a selected member with id b, the loop stops at
        // b and leaves index at 1. Matching uses Intrinsics.areEqual, so a null selection matches
        // the first profile whose id is null, and duplicate ids resolve to the first match.
        if (currentData != null) {
            List<MemberPublicProfile> otherAssistants = currentData.getOtherAssistants();
            if (otherAssistants != null) {
                Iterator<MemberPublicProfile> iterator = otherAssistants.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }

                    String id = iterator.next().getId();
                    MemberPublicProfile selected = viewModel.selectedAssistant;
                    if (Intrinsics.areEqual(id, selected != null ? selected.getId() : null)) {
                        break;
                    }

                    index++;
                }
            }
        }

        viewModel.selectedIndex = index;
        // selectedIndex stays on the view model only; the published state carries the list and the
        // selection, and null as its third argument. The new value replaces the previous one in
        // uiState.
        OtherAssistantsUiState state = new OtherAssistantsUiState(viewModel.listAssistants, viewModel.selectedAssistant, null);
        viewModel.uiState.setValue(state);
        return Unit.INSTANCE;
    }
}
