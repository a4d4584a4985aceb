/*
 * Rewards variant of the poll screen's view model, holding one PollExperienceRewardsUiState in a
 * MutableStateFlow that is exposed read-only through getState. Each input handler reads the
 * current value and writes back a copy with one field replaced, using copy$default masks.
 * resetState restores the defaults, and the base class calls it when the screen is disposed.
 */
package app.home2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class PollExperienceRewardsViewModel extends PollExperienceBaseViewModel {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new PollExperienceRewardsUiState());
    public final StateFlow state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);

    @Override
    public StateFlow getState() {
        return this.state;
    }

    @Override
    public void onFeedbackChanged(String feedbackText) {
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        MutableStateFlow stateFlow = this.mutableState;
        // Mask 13 = 1+4+8 keeps star, staff and list, so only the feedback text changes.
        stateFlow.setValue(PollExperienceRewardsUiState.copy$default((PollExperienceRewardsUiState) stateFlow.getValue(), 0, feedbackText, null, null, 13));
    }

    @Override
    public void onStaffSelected(String staffSelected) {
        Intrinsics.checkNotNullParameter(staffSelected, "staffSelected");
        MutableStateFlow stateFlow = this.mutableState;
        // Mask 11 = 1+2+8 keeps star, feedback and list, so only the staff selection changes.
        stateFlow.setValue(PollExperienceRewardsUiState.copy$default((PollExperienceRewardsUiState) stateFlow.getValue(), 0, null, staffSelected, null, 11));
    }

    @Override
    public void onStarSelected(int starSelected) {
        MutableStateFlow stateFlow = this.mutableState;
        // Mask 14 = 2+4+8 keeps feedback, staff and list, so only the star rating changes.
        stateFlow.setValue(PollExperienceRewardsUiState.copy$default((PollExperienceRewardsUiState) stateFlow.getValue(), starSelected, null, null, null, 14));
    }

    @Override
    public void resetState() {
        PollExperienceRewardsUiState pollExperienceRewardsUiState = new PollExperienceRewardsUiState();
        // Replaces the whole state, including the staff list, with the defaults.
        this.mutableState.setValue(pollExperienceRewardsUiState);
    }

    @Override
    public void filterStaff(String filter, List staffList) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(staffList, "staffList");
        // Runs on viewModelScope, so the filter work is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StaffFilterAction(this, filter, staffList, null));
    }
}
