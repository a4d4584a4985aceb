package app.home2;

import Df.c0_2;

import Gh.S_2;
import Gh.X_2;
import Gh.i0_2;
import Gh.k0_2;

import androidx.lifecycle.V_2;

import java.util.List;

/**
 * Each callback replaces the state with a copy that changes one field. The other fields come from
 * the current value.
 */
public final class PollExperienceRewardsViewModel extends PollExperienceBaseViewModel {
    public final k0_2 mutableState = X_2.c(new PollExperienceRewardsUiState());
    public final S_2 state = new S_2(mutableState);

    @Override
    public i0_2 getState() {
        return this.state;
    }

    @Override
    public void onFeedbackChanged(String feedbackText) {
        c0_2.q0(feedbackText, "feedbackText");
        k0_2 stateFlow = this.mutableState;
        // Mask 13 keeps starSelected, staffSelected and staffList.
        stateFlow.k(PollExperienceRewardsUiState.copy$default((PollExperienceRewardsUiState) stateFlow.getValue(), 0, feedbackText, null, null, 13));
    }

    @Override
    public void onStaffSelected(String staffSelected) {
        c0_2.q0(staffSelected, "staffSelected");
        k0_2 stateFlow = this.mutableState;
        // Mask 11 keeps starSelected, feedbackText and staffList.
        stateFlow.k(PollExperienceRewardsUiState.copy$default((PollExperienceRewardsUiState) stateFlow.getValue(), 0, null, staffSelected, null, 11));
    }

    @Override
    public void onStarSelected(int starSelected) {
        k0_2 stateFlow = this.mutableState;
        // Mask 14 keeps feedbackText, staffSelected and staffList.
        stateFlow.k(PollExperienceRewardsUiState.copy$default((PollExperienceRewardsUiState) stateFlow.getValue(), starSelected, null, null, null, 14));
    }

    @Override
    public void resetState() {
        PollExperienceRewardsUiState pollExperienceRewardsUiState = new PollExperienceRewardsUiState();
        this.mutableState.k(pollExperienceRewardsUiState);
    }

    @Override
    public void filterStaff(String filter, List staffList) {
        c0_2.q0(filter, "filter");
        c0_2.q0(staffList, "staffList");
        // The filtering is handed to StaffFilterAction, so the results are not ready when this
        // method returns.
        c0_2.d1(V_2.f(this), null, null, new StaffFilterAction(this, filter, staffList, null), 3);
    }
}
